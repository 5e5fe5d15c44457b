/*
 * Binds the current-location screen's views to a CurrentLocationViewModel: the back and share
 * images forward clicks to it, and the prompt text gets a font. The constructor maps the layout
 * into eight view slots, creates two click callbacks and calls invalidateAll. invalidateAll sets
 * the full-invalidate bit and asks for a rebind, and the next executeBindings then installs the
 * listeners and the font. Clicks come back through _internalCallbackOnClick, which reads the view
 * model current at click time.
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
 * click listeners and font.
 */
public class ActivityCurrentLocationBindingImpl extends ActivityCurrentLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id get fixed slots 4 to 7; the bound views take slots 0
        // to 3, which the super call reads as clMain 0, ivBack 1, tvPromptImportant 2 and ivShare
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.ivLogoSplash, 5);
        sViewsWithIds.put(R.id.lyBanner, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCurrentLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCurrentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.clMain.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.tvPromptImportant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces both the all-ones starting value and any
                // pending 0x1 with 0x2 alone, the one bit that executeBindings acts on.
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
        // Id 1 is viewModel; any other id returns false, and a value of another type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.example.phonelocator.ui.viewmodels.CurrentLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.phonelocator.ui.viewmodels.CurrentLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view model changes no view; the click
            // callbacks pick it up by reading mViewModel when they run.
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
            // The flags are copied and cleared under the lock, so bits that another thread sets
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback4);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvPromptImportant, "font_default_black.ttf");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.phonelocator.ui.viewmodels.CurrentLocationViewModel viewModel = mViewModel;
        // Source 3 is ivBack and source 4 is ivShare. A click while no view model is set does
        // nothing.
        if (viewModel == null) {
            return;
        }
        // Any other source id is ignored.
        switch(sourceId) {
            case 3: {
                viewModel.onClickBack();
                break;
            }
            case 4: {
                viewModel.onClickShare();
                break;
            }
        }
    }
}
