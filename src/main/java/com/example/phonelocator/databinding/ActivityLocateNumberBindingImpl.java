/*
 * Binds the locate-number screen to a LocateNumberViewModel. The phone field is two-way bound to
 * telephone, the field's wrapper shows the telephoneError LiveData, and three click callbacks go
 * to back, share and search. Construction maps eight view slots and calls invalidateAll. The
 * resulting 0x4 pass reads both properties, registers an observer on telephoneError and installs
 * listeners, the text watcher and fonts. Later, each change of that LiveData comes back through
 * onFieldChange as bit 0x1. The next pass then refreshes only the error display.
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
 * Dirty bits: 0x1 means telephoneError changed, 0x2 means a new view model was set, and 0x4 means
 * a full invalidate that also sets the listeners, the text watcher and the fonts.
 */
public class ActivityLocateNumberBindingImpl extends ActivityLocateNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only adView is found by id, in slot 7. The bound views fill slots 0 to 6, which the
        // super call reads as clMain, ivBack, tvTitleMenu, ivShare, tilTelephone, etTelephone and
        // btSearch.
        sViewsWithIds.put(R.id.adView, 7);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTelephoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the after-change hook by setTextWatcher, so it runs on each edit and copies
        // the field's text into the view model. With no view model the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone
            //         is viewModel.setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTelephone);
            // localize variables for thread safety
            com.example.phonelocator.ui.viewmodels.LocateNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setTelephone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLocateNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven bound views plus adView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocateNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 is the telephoneError LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views are found; setRootTag then stores this
        // binding on the root.
        this.btSearch.setTag(null);
        this.clMain.setTag(null);
        this.etTelephone.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.tilTelephone.setTag(null);
        this.tvTitleMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x7 masks, so the first pass after construction
                // reads telephone and telephoneError as well as setting listeners and fonts.
                mDirtyFlags = 0x4L;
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
            // Only id 1, viewModel, is accepted, and a value that is not a LocateNumberViewModel
            // fails the cast.
            setViewModel((com.example.phonelocator.ui.viewmodels.LocateNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.phonelocator.ui.viewmodels.LocateNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read telephone again, re-register telephoneError and set the
            // field's text, but leaves listeners and fonts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched observable, and the cast matches the LiveData type
                // registered in executeBindings.
                return onChangeViewModelTelephoneError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTelephoneError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTelephoneError, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the _all id, which the library uses for a LiveData value change.
            // Returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTelephone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTelephoneError = null;
        com.example.phonelocator.ui.viewmodels.LocateNumberViewModel viewModel = mViewModel;

        // Trace for an error update: dirty is 0x1, so this block runs but the 0x6 check does not.
        // telephoneError is re-read, and of the steps below only setMutableError runs.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 = 0x2 | 0x4: telephone is a plain property, read again only for a new model.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telephone
                        viewModelTelephone = viewModel.getTelephone();
                    }
            }

                // telephoneError is read for any dirty bit because 0x1 itself means its value
                // changed.
                if (viewModel != null) {
                    // read viewModel.telephoneError
                    viewModelTelephoneError = viewModel.getTelephoneError();
                }
                // Points slot 0's observer at this LiveData, replacing any earlier one. A null
                // viewModel passes null, which leaves slot 0 with nothing observed.
                updateLiveDataRegistration(0, viewModelTelephoneError);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btSearch.setOnClickListener(mCallback12);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.btSearch, "font_default_medium.ttf");
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.etTelephone, "font_default_regular.ttf");
            // Only the after-change hook gets a listener; the before, on and after text callbacks
            // passed here are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTelephoneandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback10);
            this.ivShare.setOnClickListener(mCallback11);
            com.melririo.base.util.BindingAdapterKt.setTypeFont(this.tvTitleMenu, "font_default_regular.ttf");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With 0x6 set and no view model, viewModelTelephone stays null and the field gets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTelephone, viewModelTelephone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the LiveData itself, or null with no view model, rather than its current
            // value.
            com.melririo.base.util.BindingAdapterKt.setMutableError(this.tilTelephone, viewModelTelephoneError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.phonelocator.ui.viewmodels.LocateNumberViewModel viewModel = mViewModel;
        // Source 10 is ivBack, 11 ivShare and 12 btSearch. A click while no view model is set does
        // nothing.
        if (viewModel == null) {
            return;
        }
        // Unknown source ids fall through and do nothing.
        switch(sourceId) {
            case 10: {
                viewModel.onClickBack();
                break;
            }
            case 11: {
                viewModel.onClickShare();
                break;
            }
            case 12: {
                viewModel.onClickSearch();
                break;
            }
        }
    }
}
