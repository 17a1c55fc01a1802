/*
 * Binds one filter row, a chip inside a relative layout, to a FilterItem and an
 * OnFilterClickListener. Setters store the new value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then copies the item's name and
 * selected state onto the chip, and attaches the click callback on a full refresh. The item is
 * observed, so a whole-object change notification marks it dirty again. A chip tap goes through
 * _internalCallbackOnClick to whichever listener is current.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the click wrapper created in the constructor call
 * back into _internalCallbackOnClick.
 */
public class StoreAnalysisFilterRowBindingImpl extends StoreAnalysisFilterRowBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings maps only the views that carry binding tags.
     */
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
    private final android.view.View.OnClickListener mCallback26;

    public StoreAnalysisFilterRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, the root at index 0 and the chip at index 1,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisFilterRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the item's registration,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate each view once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just the full-refresh bit 0x4. Both the 0x5
        // and 0x4 masks in executeBindings include that bit, so the first pass sets the text, the
        // checked state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every check in executeBindings tests a mask that
                // contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a click-only change (0x2), even though
            // executeBindings has no view update gated on 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 21 goes to setItem and 3 to setClick, the same ids
     * those setters pass to notifyPropertyChanged, and any other id returns false. An object of
     * the wrong type for a matched id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalreto.ui.activity.OnFilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem Item) {
        // Moves the observer in local slot 0 to the new item, so a previously set item no longer
        // triggers rebinds. A null item leaves the slot empty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Only schedules the rebind; the chip changes when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }
    public void setClick(@Nullable com.dalreto.ui.activity.OnFilterClickListener Click) {
        // No view reads the listener during binding, so bit 0x2 updates nothing; the tap handler
        // reads mClick when the chip is clicked.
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
                // Slot 0 is the item registered in setItem; any other slot returns false.
                return onChangeItem((com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty. A change reported for a single
        // property id returns false and causes no rebind.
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
            // Taking and zeroing the flags under the lock means a setter running meanwhile sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem item = mItem;
        com.dalreto.ui.activity.OnFilterClickListener click = mClick;
        // These defaults apply when the item is null: the chip ends up unchecked with null text.
        boolean itemSelected = false;

        // 0x5 is item (0x1) plus full refresh (0x4). Example: setItem sets 0x1, so 0x1 & 0x5 is
        // nonzero and the text and checked state update, while 0x1 & 0x4 is zero and the listener
        // is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback26 is a fixed wrapper, so attaching it on a full refresh is enough; the
            // listener it forwards to is looked up at tap time.
            this.mboundView1.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem item = mItem;
        // click
        com.dalreto.ui.activity.OnFilterClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because the chip, created with id 1, is the only source. The
        // item and listener are read at tap time, so the latest setItem and setClick apply. With
        // no listener set the tap does nothing, and a null item is passed on as null.
        clickJavaLangObjectNull = (click) != (null);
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
