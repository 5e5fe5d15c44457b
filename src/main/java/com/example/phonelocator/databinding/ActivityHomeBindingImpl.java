/*
 * Binds the home screen to a HomeViewModel: each of the three menu buttons forwards clicks to its
 * own view-model method and gets a medium font. Construction maps five view slots, creates click
 * callbacks 7 to 9 and calls invalidateAll. invalidateAll's 0x2 bit makes the next executeBindings
 * install the listeners and fonts. Clicks then reach _internalCallbackOnClick, which reads the
 * view model current at click time, so setting a new view model needs no view updates.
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

/**
 * Dirty bits: 0x1 means a new view model was set, and 0x2 means a full invalidate that sets the
 * click listeners and fonts.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only adView is found by id, in slot 4; the bound views fill slots 0 to 3, which the
        // super call reads as clMain, btCurrentLocation, btLocateNumber and btCountryCodes.
        sViewsWithIds.put(R.id.adView, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: four bound views plus adView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags are cleared once the views are found; setRootTag then stores this
        // binding on the root.
        this.btCountryCodes.setTag(null);
        this.btCurrentLocation.setTag(null);
        this.btLocateNumber.setTag(null);
        this.clMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value and any pending 0x1 with 0x2 alone, the
                // only bit that executeBindings reads.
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
        // Only id 1, viewModel, is accepted, and a value that is not a HomeViewModel fails the
        // cast.
        if (1 == variableId) {
            setViewModel((com.example.phonelocator.ui.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.phonelocator.ui.viewmodels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit keeps hasPendingBindings true until the next pass, but no step in
            // executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners and fonts are set only on a full invalidate, so the rebind that follows
            // setViewModel leaves them untouched.
            this.btCountryCodes.setOnClickListener(mCallback9);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.btCountryCodes, "font_default_medium.ttf");
            this.btCurrentLocation.setOnClickListener(mCallback7);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.btCurrentLocation, "font_default_medium.ttf");
            this.btLocateNumber.setOnClickListener(mCallback8);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.btLocateNumber, "font_default_medium.ttf");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.phonelocator.ui.viewmodels.HomeViewModel viewModel = mViewModel;
        // Source 7 is btCurrentLocation, 8 btLocateNumber and 9 btCountryCodes. A click while no
        // view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // Unknown source ids fall through and do nothing.
        switch(sourceId) {
            case 7: {
                viewModel.onClickCurrentLocation();
                break;
            }
            case 8: {
                viewModel.onClickLocateNumber();
                break;
            }
            case 9: {
                viewModel.onClickCountryCodes();
                break;
            }
        }
    }
}
