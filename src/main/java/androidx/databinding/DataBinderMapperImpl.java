package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.phonelocator.DataBinderMapperImpl());
  }
}
