/*
 * Keeps the chip in a filter row in step with a FilterItemStoreNewUser and forwards chip taps to
 * the row's OnFilterClickListener. setItem and setClick store their value and set dirty bits 0x1
 * and 0x2, and invalidateAll sets the full-refresh bit 0x4. executeBindings takes and clears the
 * bits under the lock before it touches the chip. The item is observed through local slot 0, so
 * its whole-object notifications mark it dirty again. The listener is not observed and is read
 * only when the chip is tapped.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

/**
 * The Listener interface receives taps from mCallback40 in _internalCallbackOnClick.
 */
public class StoreAnalysisFilterRowNewUserBindingImpl extends StoreAnalysisFilterRowNewUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public StoreAnalysisFilterRowNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, index 0 for the RelativeLayout root and index 1 for the Chip; the
        // null include and id tables add no other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisFilterRowNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, used for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Runs last, after the views are cast and the callback exists, so everything the first
        // rebind touches is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops any earlier bits; 0x4 alone covers every update executeBindings can make.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 21 (item) and id 3 (click) and returns false for any other id. A value of
     * the wrong type for those ids fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnFilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser Item) {
        // Moving the slot-0 registration to the new item means notifications from the old item no
        // longer reach this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setItem.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClick(@Nullable com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnFilterClickListener Click) {
        // Not registered: changes inside the listener object are not watched.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so the switch needs a single case.
                return onChangeItem((com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser Item, int fieldId) {
        // A notification for a single property id is ignored; only BR._all sets the item bit.
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock carries bits set during this pass over to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser item = mItem;
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnFilterClickListener click = mClick;
        boolean itemSelected = false;

        // Example: after setItem, dirtyFlags is 0x1. 0x1 & 0x5 is 0x1, so the name and selected
        // state are read; 0x1 & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay, so the chip shows null text and is
                // unchecked.
                if (item != null) {
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both adapters run under the same mask, so the text and checked state always come
            // from the same item snapshot.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback40 is final and set once, so attaching it only on a full refresh is enough.
            this.mboundView1.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser item = mItem;
        // click
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnFilterClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no listener set the tap is dropped; mItem is read at tap time and may be null when
        // passed on.
        if (clickJavaLangObjectNull) {




            click.onFilterClicked(item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
