/*
 * Concrete binding that shows a ProofUpload item's label in docLabelTextView. Setting the item
 * marks a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock. If either the item bit or the full-invalidation bit is set, it copies the
 * label into the text view. The two image views are only held as references and are never written
 * here.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class ItemProofUploadImprovedBindingImpl extends ItemProofUploadImprovedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two image views to slots 2 and 3 of the bindings array. Slots 0 and
        // 1, the root and the label, are not listed here, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fileSelectedIndicatorIV, 2);
        sViewsWithIds.put(R.id.docIV, 3);
    }

    public ItemProofUploadImprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views into an array indexed by slot. The private constructor then
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProofUploadImprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags on the two views that have no entry in sViewsWithIds. The root is then
        // tagged with this binding and a full rebind is scheduled.
        this.docLabelTextView.setTag(null);
        this.docLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-invalidation
                // bit 0x2. executeBindings treats that bit the same as an item change.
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
        // Only variable id 21 is handled, the same id setItem reports to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setItem((com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ProofUpload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ProofUpload Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ProofUpload item = mItem;

        // Mask 0x3 covers both bits, so a full invalidation (0x2) rereads the label just like a
        // new item (0x1).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemLabel stays null and setText receives null.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docLabelTextView, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
