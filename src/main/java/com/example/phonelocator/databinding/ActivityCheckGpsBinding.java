/*
 * Holds typed references to the views of the GPS-check screen and the view model bound to it. It
 * also gives static factories that either inflate the activity_check_gps layout or wrap a root
 * view that is already inflated. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout's id. The view model lives in mViewModel and reaches
 * the views only through the abstract setViewModel, which a concrete subclass implements.
 */
package com.example.phonelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.example.phonelocator.ui.viewmodels.CheckGpsViewModel;
import com.google.android.gms.ads.AdView;

public abstract class ActivityCheckGpsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btCheckGps;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCheckIt;

  @NonNull
  public final ImageView ivLogoSplash;

  @NonNull
  public final LinearLayout lyBanner;

  @NonNull
  public final LinearLayout lyCheckGps;

  @NonNull
  public final LinearLayout lyMsgInfo;

  @NonNull
  public final TextView tvInfoCheck;

  @NonNull
  public final TextView tvMsgCheckGps;

  @NonNull
  public final TextView tvPromptImportant;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null and anything reading it
   * must handle that.
   */
  @Bindable
  protected CheckGpsViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observable
   * registration slots the subclass needs, and it is handed to the base class.
   */
  protected ActivityCheckGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btCheckGps, Button btNext, ConstraintLayout clMain, ImageView ivCheckIt,
      ImageView ivLogoSplash, LinearLayout lyBanner, LinearLayout lyCheckGps,
      LinearLayout lyMsgInfo, TextView tvInfoCheck, TextView tvMsgCheckGps,
      TextView tvPromptImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btCheckGps = btCheckGps;
    this.btNext = btNext;
    this.clMain = clMain;
    this.ivCheckIt = ivCheckIt;
    this.ivLogoSplash = ivLogoSplash;
    this.lyBanner = lyBanner;
    this.lyCheckGps = lyCheckGps;
    this.lyMsgInfo = lyMsgInfo;
    this.tvInfoCheck = tvInfoCheck;
    this.tvMsgCheckGps = tvMsgCheckGps;
    this.tvPromptImportant = tvPromptImportant;
  }

  public abstract void setViewModel(@Nullable CheckGpsViewModel viewModel);

  @Nullable
  public CheckGpsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckGpsBinding>inflateInternal(inflater, R.layout.activity_check_gps, root, attachToRoot, component);
  }

  /**
   * The path below passes a null parent and attachToRoot false. The inflated root comes back
   * detached, with no parent layout params applied, and the caller must attach it.
   */
  @NonNull
  public static ActivityCheckGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckGpsBinding>inflateInternal(inflater, R.layout.activity_check_gps, null, false, component);
  }

  /**
   * The base result is cast to this type, so view should be the root of an activity_check_gps
   * layout.
   */
  public static ActivityCheckGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckGpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckGpsBinding)bind(component, view, R.layout.activity_check_gps);
  }
}
