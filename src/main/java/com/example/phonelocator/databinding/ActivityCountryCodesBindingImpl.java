/*
 * Implements the country-code binding with two dirty bits: 0x1 when the view model is replaced and
 * 0x2 for a full invalidation. executeBindings reads the view model's adapter and passes it to
 * rvList. On a full invalidation it also installs the back-button listener and the title font. No
 * LiveData is observed, so onFieldChange never requests a rebind, and a different adapter from the
 * view model reaches the list only after setViewModel or invalidateAll.
 */
package com.example.phonelocator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.phonelocator.R;
import com.example.phonelocator.generated.callback.OnClickListener;

public class ActivityCountryCodesBindingImpl extends ActivityCountryCodesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression go to slots 4 to 7. Slots 0 to 3 hold the
        // tagged views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.ivLogoSplash, 5);
        sViewsWithIds.put(R.id.lyBanner, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
    /**
     * The only click listener, created with source id 1 for ivBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCountryCodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: four tagged views plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCountryCodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clMain.setTag(null);
        this.ivBack.setTag(null);
        this.rvList.setTag(null);
        this.tvTitleMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also falls inside the 0x3 mask, so a full invalidation both installs the
                // listener and font and re-reads the adapter.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((com.example.phonelocator.ui.viewmodels.CountryCodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.phonelocator.ui.viewmodels.CountryCodesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads the adapter without redoing the listener and font setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no field registrations, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.phonelocator.ui.adapters.CountryCodesRecyclerAdapter viewModelAdapter = null;
        com.example.phonelocator.ui.viewmodels.CountryCodesViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the bits are 0x1. 0x1 & 0x3 runs the adapter steps,
        // and 0x1 & 0x2 skips the listener setup. A null view model leaves viewModelAdapter null,
        // and that null is passed on to rvList.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback6);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvTitleMenu, "font_default_regular.ttf");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melririo.base.util.BindingAdapterKt.setMyAdapter(this.rvList, viewModelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.phonelocator.ui.viewmodels.CountryCodesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is one listener, so sourceId is not checked. The view model is read once into a
        // local, and when it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickBack();
        }
    }
}
