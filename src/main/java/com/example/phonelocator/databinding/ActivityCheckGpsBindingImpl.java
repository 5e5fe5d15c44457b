/*
 * Implements the GPS-check binding. Views are resolved into a 12-slot array, pending changes are
 * kept as bits in mDirtyFlags, and executeBindings pushes view-model data into the views. The bits
 * are: 0x1 when gpsEnabled LiveData changed, 0x2 when msgEnabled changed, 0x4 when the view model
 * was replaced, and 0x8 for a full invalidation. setViewModel and the LiveData change handlers
 * only set bits and ask for a rebind, and the base class later calls executeBindings to apply
 * them. Clicks on the two buttons come back through _internalCallbackOnClick, which forwards them
 * to whichever view model is current.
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

public class ActivityCheckGpsBindingImpl extends ActivityCheckGpsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 7 to 11. Slots 0 to 6
        // hold the tagged views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogoSplash, 7);
        sViewsWithIds.put(R.id.lyMsgInfo, 8);
        sViewsWithIds.put(R.id.lyCheckGps, 9);
        sViewsWithIds.put(R.id.lyBanner, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    /**
     * Both listeners are created once in the constructor, each with a source id (1 or 2), so
     * _internalCallbackOnClick can tell the two buttons apart.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCheckGpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: seven tagged views plus five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckGpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed, matching registration slots 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left on the tagged views. setRootTag then ties the root view to
        // this binding.
        this.btCheckGps.setTag(null);
        this.btNext.setTag(null);
        this.clMain.setTag(null);
        this.ivCheckIt.setTag(null);
        this.tvInfoCheck.setTag(null);
        this.tvMsgCheckGps.setTag(null);
        this.tvPromptImportant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after the listeners are created, because the first executeBindings installs them
        // on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every section still runs, because the masks 0xd, 0xe and 0xf
                // in executeBindings all include 0x8. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable. Any other id returns false to report that nothing
        // was set.
        if (1 == variableId) {
            setViewModel((com.example.phonelocator.ui.viewmodels.CheckGpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.phonelocator.ui.viewmodels.CheckGpsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both LiveData fields from the new model and
            // re-register them. It does not rerun the one-time listener and font setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for gpsEnabled and 1 for msgEnabled, matching
        // the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGpsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgEnabled((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGpsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGpsEnabled, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1 and returns true to request a rebind. Any other fieldId is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMsgEnabled(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMsgEnabled, int fieldId) {
        switch (fieldId) {
            // Same rule as for gpsEnabled, but this case sets bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are updating sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGpsEnabled = null;
        java.lang.Integer viewModelMsgEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMsgEnabled = null;
        java.lang.Boolean viewModelGpsEnabledGetValue = null;
        com.example.phonelocator.ui.viewmodels.CheckGpsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a gpsEnabled emission sets 0x1. 0x1 & 0xd is nonzero, so this block runs,
            // while 0x1 & 0xe is zero, so msgEnabled is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gpsEnabled
                        viewModelGpsEnabled = viewModel.getGpsEnabled();
                    }
                    // Runs even when the view model is null, so slot 0 is then cleared rather than
                    // left observing the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelGpsEnabled);


                    if (viewModelGpsEnabled != null) {
                        // read viewModel.gpsEnabled.getValue()
                        viewModelGpsEnabledGetValue = viewModelGpsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgEnabled
                        viewModelMsgEnabled = viewModel.getMsgEnabled();
                    }
                    // As with slot 0, passing null here detaches slot 1 from any earlier
                    // msgEnabled LiveData.
                    updateLiveDataRegistration(1, viewModelMsgEnabled);


                    if (viewModelMsgEnabled != null) {
                        // read viewModel.msgEnabled.getValue()
                        viewModelMsgEnabledGetValue = viewModelMsgEnabled.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so click listeners and fonts are installed on a full
        // invalidation and not on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btCheckGps.setOnClickListener(mCallback1);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.btCheckGps, "font_default_medium.ttf");
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.btNext, "font_default_medium.ttf");
            this.btNext.setOnClickListener(mCallback2);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvInfoCheck, "font_default_regular.ttf");
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvMsgCheckGps, "font_default_black.ttf");
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvPromptImportant, "font_default_black.ttf");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData holder itself, not its current value. The holder
            // is null when no view model is set.
            com.melririo.base.util.BindingAdapterKt.setEnabledView(this.btNext, viewModelGpsEnabled);
            com.melririo.base.util.BindingAdapterKt.setEnabledView(this.ivCheckIt, viewModelGpsEnabled);
            com.melririo.base.util.BindingAdapterKt.setEnabledView(this.tvMsgCheckGps, viewModelGpsEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Like the enabled state, the message text is driven by the msgEnabled holder, which
            // is null without a view model.
            com.melririo.base.util.BindingAdapterKt.setMutableSrcText(this.tvMsgCheckGps, viewModelMsgEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 belongs to btCheckGps's listener and 2 to btNext's, as assigned in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.phonelocator.ui.viewmodels.CheckGpsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once into a local, so a concurrent setViewModel cannot
                // null it between the check and the call. With no view model the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickCheckIt();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.phonelocator.ui.viewmodels.CheckGpsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same null guard as above, here guarding the call to onClickNext.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
}
