/*
 * Binds one header row of level details: a card whose four text views show a Level item's level,
 * minimum quantity, maximum quantity and rewards. The constructor takes the five views from the
 * root, stores them and calls invalidateAll, and setItem likewise marks itself dirty and requests
 * a rebind. executeBindings later takes and clears the dirty flags under the lock and, when the
 * item bit or the full-rebind bit is set, copies the four strings into the views. mDirtyFlags is
 * the state shared between the setters and executeBindings.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailsLevelDetailsHeaderBindingImpl extends ItemDetailsLevelDetailsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemDetailsLevelDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views of the header row. Index 0 is the card root and 1 to 4 are the text views,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailsLevelDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits set here, until invalidateAll below narrows the flags to the full-rebind bit
        // 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x5 (item bit 0x1 or this bit 0x4), so an invalidate
                // refreshes all four texts even when setItem has never been called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not bind, so the caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        // 21: item, 34: position
        if (21 == variableId) {
            setItem((com.ralteto.models.dashboarddetails.Level) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.ralteto.models.dashboarddetails.Level Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the requested rebind then copies its four fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no field change ever marks anything
        // dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags together means a setItem that arrives during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mItem, so the whole pass uses one Level even if setItem runs meanwhile.
        com.ralteto.models.dashboarddetails.Level item = mItem;
        java.lang.String itemMaxQty = null;
        java.lang.String itemRewards = null;
        java.lang.String itemLevel = null;
        java.lang.String itemMinQty = null;

        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x5 is 1, so the texts are
        // read; with flags 0 the views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null and each view is given null text
                // rather than keeping its old value.
                if (item != null) {
                    // read item.rewards
                    itemRewards = item.getRewards();
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.minQty
                    itemMinQty = item.getMinQty();
                    // read item.maxQty
                    itemMaxQty = item.getMaxQty();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMinQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMaxQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRewards);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
