/*
 * Binds a single RadioButton to a CheckItem in both directions. executeBindings writes the item's
 * name and selected state to the button, and a checked-change listener writes the button's state
 * back into the item. The item is watched as local field 0, so its own change notifications set
 * dirty bits and trigger a rebind. Dirty bits: 0x1 item replaced or fully changed, 0x2 field id 20
 * changed, 0x4 full refresh.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormRadioBindingImpl extends FormRadioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RadioButton mRootButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isIsSelected()
            //         is item.setIsSelected((boolean) callbackArg_0)
            java.lang.Boolean callbackArg0 = mRootButton.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.dalreto.model.CheckItem item = mRadioItem;
            // item.setIsSelected(callbackArg_0)
            boolean itemSetIsSelectedCallbackArg0 = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemSetIsSelectedCallbackArg0 = androidx.databinding.ViewDataBinding.safeUnbox(callbackArg0);
                item.setIsSelected(itemSetIsSelectedCallbackArg0);
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FormRadioBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root RadioButton; there are no extra id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FormRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mRootButton = (android.widget.RadioButton) bindings[0];
        this.mRootButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (37 == variableId) {
            setRadioItem((com.dalreto.model.CheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioItem(@Nullable com.dalreto.model.CheckItem RadioItem) {
        // Registering before storing moves the observer from the previous item to this one, so the
        // old item's notifications stop marking this binding dirty.
        updateRegistration(0, RadioItem);
        this.mRadioItem = RadioItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRadioItem((com.dalreto.model.CheckItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioItem(com.dalreto.model.CheckItem RadioItem, int fieldId) {
        // Field id 0 marks everything read from the item dirty. Field id 20 sets only 0x2, which
        // falls in the 0x7 mask but not in 0x5, so only the checked state is refreshed and the
        // text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset under the lock keep a notification arriving mid-pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean radioItemIsSelected = false;
        java.lang.String radioItemName = null;
        com.dalreto.model.CheckItem radioItem = null;

        radioItem = mRadioItem;

        // Example: setting an item named Yes with selected true sets 0x1, which passes both masks,
        // so the button shows Yes and is checked. A null item leaves the text null and the button
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {

                            if (radioItem != null) {
                                // read radioItem.getName()
                                radioItemName = radioItem.getName();
                            }
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (radioItem != null) {
                            // read radioItem.isIsSelected()
                            radioItemIsSelected = radioItem.isIsSelected();
                        }
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mRootButton, radioItemIsSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRootButton, radioItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passing a null OnCheckedChangeListener attaches only the inverse listener, so a user
            // tap flows back into the item. If the item then notifies field 20, the next pass sets
            // the same checked state again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mRootButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedAttrChanged);
        }
    }
}
