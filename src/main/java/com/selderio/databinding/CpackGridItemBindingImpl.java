/*
 * Writes an Item into a grid cell. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later shows the key with a trailing colon in the first text view and the
 * value in the second. The Item is not observed, so changes made inside an Item show only after
 * setItem or invalidateAll is called again.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CpackGridItemBindingImpl extends CpackGridItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views, the root and both texts, solely by
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * The bits mean: 0x1 item replaced, 0x2 full invalidate. The all-ones start value is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CpackGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CpackGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable field slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the id this class notifies with for the item; any other id returns false.
        if (21 == variableId) {
            setItem((com.ralteto.models.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralteto.models.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.models.Item item = mItem;
        java.lang.String itemGetKey = null;
        java.lang.String itemGetValue = null;

        // 0x3 covers both bits, so either source re-reads the key and the value together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getValue()
                    itemGetValue = item.getValue();
                    // read item.getKey()
                    itemGetKey = item.getKey();
                }

                // read item.getKey() + ":"
                itemGetKey = itemGetKey + ":";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetValue);
        }
    }
}
