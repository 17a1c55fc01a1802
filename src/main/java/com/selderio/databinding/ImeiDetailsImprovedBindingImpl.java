/*
 * Fills an IMEI details card: a title and background colour taken from the item, two RecyclerViews
 * fed by observable lists with their item-binding rules, and a divider that is hidden. Each setter
 * stores its value, sets its own dirty bit, notifies and requests a rebind. The two lists are also
 * registered as observed local fields 0 and 1, so changes made inside a list reach onFieldChange
 * and set the same bits. executeBindings reads and clears the bits under the lock, then updates
 * only the views whose masks match; a full invalidation (0x20) refreshes everything.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class ImeiDetailsImprovedBindingImpl extends ImeiDetailsImprovedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 6);
        // dateLayout and uploadButton have no expressions, so they are located by id into slots 6
        // and 7. Slots 0 to 5 come from tags.
        sViewsWithIds.put(R.id.uploadButton, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ImeiDetailsImprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, matching the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImeiDetailsImprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the registration slots 0 and 1 used by the two list
        // setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Only views found by tag are cleared here. dateLayout and uploadButton, found by id, are
        // left alone.
        this.dividerIV.setTag(null);
        this.imeiDetailRecyclerView.setTag(null);
        this.imeiTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.proofRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so setting only this bit
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Each branch routes a variable id to the setter that notifies with that same id. An
        // unknown id returns false.
        if (21 == variableId) {
            setItem((com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum) variable);
        }
        else if (36 == variableId) {
            setProofDetailsItems((androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum>) variable);
        }
        else if (35 == variableId) {
            setProofDetailsBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum>) variable);
        }
        else if (15 == variableId) {
            setImeiDetailsBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum>) variable);
        }
        else if (16 == variableId) {
            setImeiDetailsItems((androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks item. Setting it refreshes the title and background colour, not the
            // lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setProofDetailsItems(@Nullable androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> ProofDetailsItems) {
        // The list is registered as observed slot 0 before it is stored. This replaces whatever
        // list was observed in that slot before, so only the current list can trigger
        // onChangeProofDetailsItems.
        updateRegistration(0, ProofDetailsItems);
        this.mProofDetailsItems = ProofDetailsItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setProofDetailsBinding(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> ProofDetailsBinding) {
        // The binding rule is not observed, so only calling this setter again makes the proof list
        // rebind its adapter.
        this.mProofDetailsBinding = ProofDetailsBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setImeiDetailsBinding(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> ImeiDetailsBinding) {
        this.mImeiDetailsBinding = ImeiDetailsBinding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setImeiDetailsItems(@Nullable androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> ImeiDetailsItems) {
        // Slot 1 pairs with case 1 in onFieldChange. Keep the slot numbers in step with that
        // switch if registrations change.
        updateRegistration(1, ImeiDetailsItems);
        this.mImeiDetailsItems = ImeiDetailsItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the proof list and 1 for the
        // IMEI list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProofDetailsItems((androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum>) object, fieldId);
            case 1 :
                return onChangeImeiDetailsItems((androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProofDetailsItems(androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> ProofDetailsItems, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, which asks the base to schedule a
        // rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImeiDetailsItems(androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> ImeiDetailsItems, int fieldId) {
        // This mirrors onChangeProofDetailsItems but sets bit 0x2, which reaches the
        // imeiDetailRecyclerView mask 0x32.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and clearing them in one locked step keeps a concurrent setter's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum item = mItem;
        androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> proofDetailsItems = mProofDetailsItems;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> proofDetailsBinding = mProofDetailsBinding;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> imeiDetailsBinding = mImeiDetailsBinding;
        androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum> imeiDetailsItems = mImeiDetailsItems;
        java.lang.String itemBgColor = null;
        java.lang.String itemTitle = null;

        // 0x24 is item (0x4) plus invalidate-all (0x20). A null item leaves the title and colour
        // null, and those nulls are still applied below.
        if ((dirtyFlags & 0x24L) != 0) {
                if (item != null) {
                    // read item.bgColor
                    itemBgColor = item.getBgColor();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The divider is hidden with a constant false, so it is set only on full invalidation.
            com.ralteto.BindingAdapter.setConditionVisibility(this.dividerIV, false);
        }
        // 0x32 is imeiDetailsItems (0x2), imeiDetailsBinding (0x10) and invalidate-all (0x20). For
        // example, adding an element to the IMEI list sets 0x2, so only this adapter call runs
        // again.
        if ((dirtyFlags & 0x32L) != 0) {

            // toItemBinding wraps the OnItemBind rule. The four trailing nulls leave the adapter's
            // optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imeiDetailRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(imeiDetailsBinding), imeiDetailsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imeiTitle, itemTitle);
            com.ralteto.BindingAdapter.setBgColorDrawable(this.mboundView1, itemBgColor);
        }
        // 0x29 is proofDetailsItems (0x1), proofDetailsBinding (0x8) and invalidate-all (0x20), so
        // the proof list refreshes only on its own inputs.
        if ((dirtyFlags & 0x29L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.proofRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(proofDetailsBinding), proofDetailsItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proofDetailsItems
        flag 1 (0x2L): imeiDetailsItems
        flag 2 (0x4L): item
        flag 3 (0x8L): proofDetailsBinding
        flag 4 (0x10L): imeiDetailsBinding
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
