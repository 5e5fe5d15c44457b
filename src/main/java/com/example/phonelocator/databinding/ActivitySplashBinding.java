/*
 * Gives typed access to the activity_splash layout through Android data binding. The static
 * inflate and bind methods create a binding for that layout or attach one to an existing view. The
 * resulting object exposes the ad banner, the start button and the root ConstraintLayout, along
 * with the splash view model. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and those hand R.layout.activity_splash to
 * ViewDataBinding.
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
import com.example.phonelocator.ui.viewmodels.SplashViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Abstract binding for the activity_splash layout. Each public field is a view from that
 * layout, and the concrete subclass binds mViewModel to them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final ConstraintLayout clMain;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete subclass watches; the splash
   * subclass passes 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btStart, ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btStart = btStart;
    this.clMain = clMain;
  }

  /**
   * Abstract so that the concrete subclass can also mark the binding dirty and schedule a rebind;
   * getViewModel below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached and receives no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_splash; the layout id lets
    // ViewDataBinding match the view to this binding.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
