/*
 * Abstract base for the home screen's binding: it holds the five views the concrete class pulls
 * from the layout, the bindable mViewModel, and the static inflate and bind entry points. Each
 * entry point passes R.layout.activity_home to ViewDataBinding, and the app's mapper then builds
 * ActivityHomeBindingImpl once the root's tag matches.
 */
package com.example.phonelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.phonelocator.R;
import com.example.phonelocator.ui.viewmodels.HomeViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Abstract binding for the activity_home layout. Each public field is a view from that
 * layout, and the concrete subclass binds mViewModel to them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btCountryCodes;

  @NonNull
  public final Button btCurrentLocation;

  @NonNull
  public final Button btLocateNumber;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Written only by the subclass's setViewModel. Its name is the viewModel variable, which has id
   * 1 in the mapper's lookup.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the home screen passes 0.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btCountryCodes, Button btCurrentLocation, Button btLocateNumber, ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btCountryCodes = btCountryCodes;
    this.btCurrentLocation = btCurrentLocation;
    this.btLocateNumber = btLocateNumber;
    this.clMain = clMain;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater behavior applies: with attachToRoot false the view is not added to
    // root, and root only supplies layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_home. An untagged view, or a tag for another
    // layout, makes the mapper throw instead of returning a binding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
