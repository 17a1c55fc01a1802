/*
 * Fills the horizontal label/value item from an ImeiDatum whose label holds both texts, separated
 * by a pipe. setItem records the item, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and splits the label. It writes the first
 * part to itemLabel and the second to itemValue, and passes the item's labelColor to setFontColor
 * for both views. All three views are bound by slot position, so no id table is needed.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelValueHorizontalItemImprovedBindingImpl extends LabelValueHorizontalItemImprovedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. The constructor takes the root from slot 0 and the two text
        // views from slots 1 and 2.
        sViewsWithIds = null;
    }

    public LabelValueHorizontalItemImprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LabelValueHorizontalItemImprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on all three views are cleared once the views are collected. The root is then
        // tagged with this binding, and invalidateAll schedules a full rebind.
        this.dateLayout.setTag(null);
        this.itemLabel.setTag(null);
        this.itemValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // like an item change, so every view is rewritten.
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
        // Only id 21, the id setItem passes to notifyPropertyChanged, is accepted. Other ids
        // return false without touching the item.
        if (21 == variableId) {
            setItem((com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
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
            // Reading and zeroing happen together, so bits set after this point start a new
            // pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] itemLabelGetAllAddressSplitbilinguationSplit = null;
        java.lang.String itemLabelGetAllAddressSplitbilinguationSplitInt0 = null;
        java.lang.String itemLabelGetAllAddressSplitbilinguationSplitInt1 = null;
        com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum item = mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemLabelColor = null;

        // Either bit triggers the whole block, since both the split label and the color come from
        // the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the label and color null, so both views get null text and a
                // null color.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.labelColor
                    itemLabelColor = item.getLabelColor();
                }


                if (itemLabel != null) {
                    // split the label at '|'
                    itemLabelGetAllAddressSplitbilinguationSplit = itemLabel.split("\\|");
                }


                if (itemLabelGetAllAddressSplitbilinguationSplit != null) {
                    // part before the '|'
                    itemLabelGetAllAddressSplitbilinguationSplitInt0 = getFromArray(itemLabelGetAllAddressSplitbilinguationSplit, 0);
                    // part after the '|'
                    itemLabelGetAllAddressSplitbilinguationSplitInt1 = getFromArray(itemLabelGetAllAddressSplitbilinguationSplit, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLabel, itemLabelGetAllAddressSplitbilinguationSplitInt0);
            // Both views receive the same itemLabelColor, including null when the item has none.
            com.ralteto.BindingAdapter.setFontColor(this.itemLabel, itemLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValue, itemLabelGetAllAddressSplitbilinguationSplitInt1);
            com.ralteto.BindingAdapter.setFontColor(this.itemValue, itemLabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
