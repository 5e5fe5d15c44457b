/*
 * Abstract base for the locate-number screen's binding: it holds the eight views the concrete
 * class pulls from the layout, the bindable mViewModel, and the static inflate and bind entry
 * points. Each entry point passes R.layout.activity_locate_number to ViewDataBinding, which leads
 * to the app's mapper checking the root's tag and building ActivityLocateNumberBindingImpl. The
 * subclass binds etTelephone's text both ways and shows errors through tilTelephone.
 */
package com.example.phonelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.phonelocator.R;
import com.example.phonelocator.ui.viewmodels.LocateNumberViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for the activity_locate_number layout. Each public field is a view from that
 * layout, and the concrete subclass binds mViewModel to them.
 */
public abstract class ActivityLocateNumberBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The subclass copies its text into the view model on every change and writes the view model's
   * telephone back into it.
   */
  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Wraps etTelephone; the subclass hands it the view model's telephoneError LiveData for display.
   */
  @NonNull
  public final TextInputLayout tilTelephone;

  @NonNull
  public final TextView tvTitleMenu;

  /**
   * Written only by the subclass's setViewModel, and read there by the click and text callbacks.
   */
  @Bindable
  protected LocateNumberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; it passes 1, for the
   * telephoneError LiveData.
   */
  protected ActivityLocateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btSearch, ConstraintLayout clMain, TextInputEditText etTelephone,
      ImageView ivBack, ImageView ivShare, TextInputLayout tilTelephone, TextView tvTitleMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btSearch = btSearch;
    this.clMain = clMain;
    this.etTelephone = etTelephone;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tilTelephone = tilTelephone;
    this.tvTitleMenu = tvTitleMenu;
  }

  public abstract void setViewModel(@Nullable LocateNumberViewModel viewModel);

  @Nullable
  public LocateNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater behavior applies: with attachToRoot false the view is not added to
    // root, and root only supplies layout parameters.
    return ViewDataBinding.<ActivityLocateNumberBinding>inflateInternal(inflater, R.layout.activity_locate_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityLocateNumberBinding>inflateInternal(inflater, R.layout.activity_locate_number, null, false, component);
  }

  public static ActivityLocateNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocateNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_locate_number. An untagged view, or a tag for
    // another layout, makes the mapper throw.
    return (ActivityLocateNumberBinding)bind(component, view, R.layout.activity_locate_number);
  }
}
