/*
 * Fills two text views in a card with a Model's code and model strings. setItem stores the item,
 * sets bit 0x1, notifies id 21 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * copies and clears the mask under the lock. When either bit is set it reads both getters and
 * writes both texts. There are no observed fields, so only these two entry points cause a rebind.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ItemDetailsModelDetailsBindingImpl extends ItemDetailsModelDetailsBinding {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDetailsModelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the CardView root in slot 0 and the two text views in
        // slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailsModelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the item is not observed, so changes inside it show only after
        // setItem or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the texts stay as inflated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending item bit, which is harmless because 0x2 alone passes
                // the 0x3 test and rewrites both texts.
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
        // 21 is the item id; any other id returns false.
        if (21 == variableId) {
            setItem((com.ralteto.models.dashboarddetails.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ralteto.models.dashboarddetails.Model Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 21 that setVariable maps to item.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setItem during binding leaves a bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.models.dashboarddetails.Model item = mItem;
        java.lang.String itemCode = null;
        java.lang.String itemModel = null;

        // 0x3 is 0x1 | 0x2. For example, after setItem the mask is 0x1, and 0x1 & 0x3 = 1, so the
        // fields are re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the views are cleared rather than keeping a
            // previous row's text.
            if (item != null) {
                // read item.code
                itemCode = item.getCode();
                // read item.model
                itemModel = item.getModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 shows the code and slot 2 the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
