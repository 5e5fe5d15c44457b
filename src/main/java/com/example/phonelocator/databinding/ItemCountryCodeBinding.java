/*
 * Typed access to the item_country_code layout, one row of the country code list. The static
 * inflate and bind overloads either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component supply DataBindingUtil's default component. The object exposes
 * the two text views for the country name and the dialling extension, together with the row's view
 * model.
 */
package com.example.phonelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.phonelocator.R;
import com.example.phonelocator.ui.viewmodels.ItemCountryCodeViewModel;

/**
 * Abstract binding for the item_country_code layout. Each public field is a view from that
 * layout, and the concrete subclass binds mViewModel to them.
 */
public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvExtension;

  @Bindable
  protected ItemCountryCodeViewModel mViewModel;

  /**
   * The concrete subclass passes 2 for _localFieldCount, one slot per LiveData of the view model
   * that it observes.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountryName, TextView tvExtension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryName = tvCountryName;
    this.tvExtension = tvExtension;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty; reading goes through
   * getViewModel and the protected field.
   */
  public abstract void setViewModel(@Nullable ItemCountryCodeViewModel viewModel);

  @Nullable
  public ItemCountryCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only, which suits rows created
    // inside a RecyclerView.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row has no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_country_code.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
