/*
 * Holds typed references to the views of the country-code list screen and its bound view model. It
 * offers static factories that inflate the activity_country_codes layout or wrap a root view that
 * is already inflated. Every overload ends in the base class's inflateInternal or bind with this
 * layout's id. The concrete subclass supplies setViewModel and applies the model's adapter to
 * rvList.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.phonelocator.R;
import com.example.phonelocator.ui.viewmodels.CountryCodesViewModel;
import com.google.android.gms.ads.AdView;

public abstract class ActivityCountryCodesBinding extends ViewDataBinding {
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
  public final LinearLayout lyBanner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitleMenu;

  /**
   * Null until setViewModel runs. The subclass reads it when it hands the adapter to rvList.
   */
  @Bindable
  protected CountryCodesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass for
   * this layout passes 0.
   */
  protected ActivityCountryCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout clMain, ImageView ivBack, ImageView ivHeader,
      ImageView ivLogoSplash, LinearLayout lyBanner, RecyclerView rvList, TextView tvTitleMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivLogoSplash = ivLogoSplash;
    this.lyBanner = lyBanner;
    this.rvList = rvList;
    this.tvTitleMenu = tvTitleMenu;
  }

  public abstract void setViewModel(@Nullable CountryCodesViewModel viewModel);

  @Nullable
  public CountryCodesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodesBinding>inflateInternal(inflater, R.layout.activity_country_codes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityCountryCodesBinding>inflateInternal(inflater, R.layout.activity_country_codes, null, false, component);
  }

  public static ActivityCountryCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view should be the root of an
    // activity_country_codes layout.
    return (ActivityCountryCodesBinding)bind(component, view, R.layout.activity_country_codes);
  }
}
