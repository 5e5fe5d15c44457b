/*
 * Concrete binding for one country code row. It keeps both text views in step with the view
 * model's countryName and extension LiveData. Setting a model or a LiveData change only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then reads the bits once and re-reads
 * only the LiveData whose bit, the model bit or the invalidate bit is set. It also moves the
 * LiveData observer registrations to the new objects and pushes the text through setMutableText.
 * Fonts are applied only on a full invalidate.
 */
package com.example.phonelocator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 means countryName changed, 0x2 means extension changed, 0x4 means a new view
 * model was set, and 0x8 means a full invalidate that also sets the fonts.
 */
public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is found by mapBindings through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 is tvExtension and slot 2 is tvCountryName,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Slot 0 is the countryName LiveData and slot 1 is the
        // extension LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held privately; it takes no bound values, only its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryName.setTag(null);
        this.tvExtension.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, and every branch of executeBindings tests 0x8,
                // so one pass re-reads both LiveData and sets the fonts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.example.phonelocator.ui.viewmodels.ItemCountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.phonelocator.ui.viewmodels.ItemCountryCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone re-reads both LiveData but skips the fonts, because the font branch tests
            // only 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExtension((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other fieldId returns false and
        // nothing is rebound.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExtension(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtension, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a change arriving during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtension = null;
        com.example.phonelocator.ui.viewmodels.ItemCountryCodeViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.getCountryName();
                    }
                    // Moves the observer in slot 0 to the current LiveData; with no model, null is
                    // registered and the old LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelCountryName);
            }
            // 0xe = 0x2 | 0x4 | 0x8
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extension
                        viewModelExtension = viewModel.getExtension();
                    }
                    // Example: only the extension LiveData fires, giving flags 0x2, so only this
                    // branch runs and viewModelCountryName stays null unused.
                    updateLiveDataRegistration(1, viewModelExtension);
            }
        }
        // Same mask as the read above, so tvCountryName is never given the null left when only 0x2
        // was set.
        if ((dirtyFlags & 0xdL) != 0) {

            com.melririo.base.util.BindingAdapterKt.setMutableText(this.tvCountryName, viewModelCountryName);
        }
        // Fonts are set once per full invalidate, not on each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvCountryName, "font_default_regular.ttf");
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvExtension, "font_default_medium.ttf");
        }
        // Example: after setViewModel the flags are 0x4, so both this and the country name branch
        // run, but the font branch does not.
        if ((dirtyFlags & 0xeL) != 0) {

            com.melririo.base.util.BindingAdapterKt.setMutableText(this.tvExtension, viewModelExtension);
        }
    }
}
