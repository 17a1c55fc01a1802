/*
 * Binds a revenue dashboard card. Values from one RevenueDashboardResponseModel go into text
 * views, a stretched-target row and a circular progress bar, and an observable list of FmtData
 * rows goes into a RecyclerView. Each setter stores its variable, sets its bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask matches. The items list is also observed in slot 0, so
 * adding or removing rows marks the same bit as calling setItems again.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

/**
 * Inherits the id-bearing views and the mItem, mItemBind, mItems and mClick fields from
 * DashboardRevenueItemBinding, and adds the views that are found only through binding tags.
 */
public class DashboardRevenueItemBindingImpl extends DashboardRevenueItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 11 to 16 are found by id, while slots 0
     * to 10 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleValue, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.stTarget, 13);
        sViewsWithIds.put(R.id.d, 14);
        sViewsWithIds.put(R.id.OwnChannel, 15);
        sViewsWithIds.put(R.id.FotaActivation, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Receives the FOTA activation text. mboundView2, 4, 5 and 9 take the target, stretched
     * target, achieved and own-channel texts, mboundView3 is the stretched-target row whose
     * visibility is toggled, and mboundView6 is the progress bar.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.ralteto.views.custom.CircularProgressBar mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // dirty flags: 0x1 items, 0x2 item, 0x4 itemBind, 0x10 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 17-slot array (indexes 0 to 16), which the private
     * constructor then casts into typed views.
     */
    public DashboardRevenueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DashboardRevenueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the number of observable fields this binding can register, matching the single
        // slot 0 used by setItems.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tag on each tag-located view removes the marker used to find it; views
        // located by id are not touched here.
        this.line.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralteto.views.custom.CircularProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.month.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, which every mask in
        // executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which does no harm because
                // 0x10 alone selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel) variable);
        }
        else if (22 == variableId) {
            setItemBind((me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.revenudashaboard.FmtData>) variable);
        }
        else if (27 == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.FmtData>) variable);
        }
        else if (3 == variableId) {
            setClick((com.ralteto.listeners.OnItemClickListener<com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is tested only through the 0x12 mask, so a new item refreshes the text
            // views, the stretched-row visibility and the progress bar, but not the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.revenudashaboard.FmtData> ItemBind) {
        this.mItemBind = ItemBind;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x15 adapter block, so a new OnItemBind resets the
            // RecyclerView adapter and leaves the text views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.FmtData> Items) {
        // Moves the slot-0 listener from any previous list to this one, so changes to an old list
        // no longer mark this binding dirty.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            // 0x1 selects both the line and list visibility block and the adapter block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel> Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.FmtData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.FmtData> Items, int fieldId) {
        // Field id 0 is the catch-all change id, which list change callbacks report. An insert or
        // removal therefore sets 0x1, and returning true schedules the rebind.
        if (fieldId == 0) {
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
            // Takes the pending bits and zeroes them in one locked step; a setter that runs after
            // this point sets fresh bits that wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from the same values.
        com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel item = mItem;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.revenudashaboard.FmtData> itemBind = mItemBind;
        androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.FmtData> items = mItems;
        java.lang.String itemTargetAch = null;
        java.lang.String itemStrechedTarget = null;
        java.lang.String itemCurrency = null;
        java.lang.String itemDisplayMonth = null;
        java.lang.String itemFotaActivation = null;
        java.lang.String itemTarget = null;
        java.lang.String itemOwnChannelActivation = null;
        java.lang.Integer itemTotalPercentage = null;
        java.lang.String itemTargetAchText = null;
        java.lang.String itemStrechedTargetText = null;
        java.lang.String itemTargetText = null;
        boolean itemStrechedTargetVisible = false;
        boolean itemsNotEmpty = false;

        // 0x12 means the item changed (0x2) or this is the initial bind (0x10); if item is null,
        // every value read stays null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    itemTargetAch = item.getTargetAch();
                    itemStrechedTarget = item.getStrechedTarget();
                    itemCurrency = item.getCurrency();
                    itemDisplayMonth = item.getDisplayMonth();
                    itemFotaActivation = item.getFotaActivation();
                    itemTarget = item.getTarget();
                    itemOwnChannelActivation = item.getOwnChannelActivation();
                    itemTotalPercentage = item.getTotalPercentage();
                }
                // amounts are shown followed by the currency
                itemTargetAchText = itemTargetAch + " " + itemCurrency;
                // With a stretched target of "250" and currency "USD", itemStrechedTargetText
                // becomes "250 USD"; the other two texts are built the same way.
                itemStrechedTargetText = itemStrechedTarget + " " + itemCurrency;
                itemTargetText = itemTarget + " " + itemCurrency;
                // the stretched target row is hidden only when its value is empty
                boolean itemStrechedTargetEmpty = itemStrechedTarget != null ? itemStrechedTarget.isEmpty() : false;
                // A value of "" makes itemStrechedTargetEmpty true, so the row's flag is false;
                // "250" keeps the flag true.
                itemStrechedTargetVisible = !itemStrechedTargetEmpty;
        }
        // Every bit of 0x11 is also in 0x15, so the pair reduces to 0x11: the list's emptiness is
        // recomputed only when items changed or on the first pass.
        if ((dirtyFlags & 0x15L) != 0 && (dirtyFlags & 0x11L) != 0) {
                // read !items.empty()
                itemsNotEmpty = !(items != null ? items.isEmpty() : false);
        }

        // A changed OnItemBind alone (0x4) does not reach these two views; their visibility
        // follows only the items list.
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralteto.BindingAdapter.setConditionVisibility(this.line, itemsNotEmpty);
            com.ralteto.BindingAdapter.setConditionVisibility(this.recyclerView, itemsNotEmpty);
        }
        // Uses the same 0x12 mask as the reads, so every value set here was read in this same
        // pass.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemFotaActivation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTargetText);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView3, itemStrechedTargetVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStrechedTargetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTargetAchText);
            // itemTotalPercentage is a boxed Integer that stays null when item is null, and it is
            // handed to currentProgress unchanged.
            com.ralteto.BindingAdapter.currentProgress(this.mboundView6, itemTotalPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemOwnChannelActivation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, itemDisplayMonth);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // No setter sets 0x10, so this runs only after invalidateAll, passing a constant true
            // to showProgressText.
            com.ralteto.BindingAdapter.showProgressText(this.mboundView6, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // toItemBinding wraps the OnItemBind into an ItemBinding for the adapter setter, and
            // the trailing nulls leave the optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBind), items, null, null, null, null);
        }
    }
}
