/*
 * Holds typed references to the views of the current-location screen and the view model bound to
 * it. The views include the back and share images, the header, the prompt text and the ad banner.
 * Static factories inflate the activity_current_location layout or wrap a root view that is
 * already inflated. Every inflate and bind overload ends in the base class's inflateInternal or
 * bind with this layout's id. setViewModel is left to a concrete subclass that maps the views and
 * applies the model.
 */
package com.example.phonelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.phonelocator.R;
import com.example.phonelocator.ui.viewmodels.CurrentLocationViewModel;
import com.google.android.gms.ads.AdView;

public abstract class ActivityCurrentLocationBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogoSplash;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lyBanner;

  @NonNull
  public final TextView tvPromptImportant;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected CurrentLocationViewModel mViewModel;

  /**
   * Stores views already located by the subclass. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ActivityCurrentLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, ConstraintLayout clMain, ImageView ivBack,
      ImageView ivHeader, ImageView ivLogoSplash, ImageView ivShare, LinearLayout lyBanner,
      TextView tvPromptImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivLogoSplash = ivLogoSplash;
    this.ivShare = ivShare;
    this.lyBanner = lyBanner;
    this.tvPromptImportant = tvPromptImportant;
  }

  public abstract void setViewModel(@Nullable CurrentLocationViewModel viewModel);

  @Nullable
  public CurrentLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrentLocationBinding>inflateInternal(inflater, R.layout.activity_current_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityCurrentLocationBinding>inflateInternal(inflater, R.layout.activity_current_location, null, false, component);
  }

  public static ActivityCurrentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so view should be the root of an
    // activity_current_location layout.
    return (ActivityCurrentLocationBinding)bind(component, view, R.layout.activity_current_location);
  }
}
