package androidx.databinding;

/**
 * The app's binding component: every binding adapter is a static function, so it holds none.
 */
public interface DataBindingComponent {
}
