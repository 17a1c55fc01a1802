/*
 * Fills the dashboard_segment_single_item card. Title, days left and subtitle come from one
 * DashboardOneData, and an observable list of Item rows is shown in a RecyclerView through an
 * ItemBinding. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes those bits, refreshes the texts when the header data changed and resets
 * the list adapter when the list or its ItemBinding changed. The list is also observed in slot 0,
 * so adding or removing rows marks it dirty without calling the setter.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class DashboardSegmentSingleItemBindingImpl extends DashboardSegmentSingleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only counter, head and progress are found by id, in slots 5 to 7; slots 0 to 4 are found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.counter, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1 shows the title and mboundView2 the days-left text; mboundView4 is the row list.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // dirty flags: 0x1 observableItems, 0x2 itemBind, 0x4 items, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an 8-slot array, indexes 0 to 7, from the views under root.
     */
    public DashboardSegmentSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardSegmentSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // bindings[3] is secondaryHeading, which receives the subtitle; the 1 reserves one
        // observed-field slot for the list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralteto.views.custom.NumberProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Only tag-located views have their tag cleared; counter, head and progress were found by
        // id.
        this.secondaryHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xc and 0xb, so the first pass sets all texts and the
                // adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setObservableItems((androidx.databinding.ObservableArrayList<com.ralteto.models.Item>) variable);
        }
        else if (22 == variableId) {
            setItemBind((me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item>) variable);
        }
        else if (27 == variableId) {
            setItems((com.ralteto.models.DashboardOneData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableItems(@Nullable androidx.databinding.ObservableArrayList<com.ralteto.models.Item> ObservableItems) {
        // Moves the slot-0 listener from any previous list to this one before storing it.
        updateRegistration(0, ObservableItems);
        this.mObservableItems = ObservableItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> ItemBind) {
        this.mItemBind = ItemBind;
        synchronized(this) {
            // 0x2 reaches only the 0xb adapter block, so the texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable com.ralteto.models.DashboardOneData Items) {
        this.mItems = Items;
        synchronized(this) {
            // 0x4 reaches only the 0xc text blocks, so the adapter is not reset when the header
            // data changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the list, is the only observed slot; other slots return false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableItems((androidx.databinding.ObservableArrayList<com.ralteto.models.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableItems(androidx.databinding.ObservableArrayList<com.ralteto.models.Item> ObservableItems, int fieldId) {
        // Field id 0 is the catch-all id that list changes report; returning true schedules the
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Pending bits are taken and zeroed together under the lock, so bits set later wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.ralteto.models.Item> observableItems = mObservableItems;
        java.lang.String itemsDayLeft = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> itemBind = mItemBind;
        com.ralteto.models.DashboardOneData items = mItems;
        java.lang.String itemsTitle = null;
        java.lang.String itemsSubTitle = null;

        // 0xc is items (0x4) or initial bind (0x8); with items null, all three texts stay null and
        // are passed as null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (items != null) {
                    // read items.dayLeft
                    itemsDayLeft = items.getDayLeft();
                    // read items.title
                    itemsTitle = items.getTitle();
                    // read items.subTitle
                    itemsSubTitle = items.getSubTitle();
                }
        }
        // Same mask as the read above, so every text set here was read in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemsDayLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryHeading, itemsSubTitle);
        }
        // 0xb is 0x8, 0x2 and 0x1: the adapter is reset when the list, the ItemBinding or the
        // initial bind is pending, but not when only the header data changed.
        if ((dirtyFlags & 0xbL) != 0) {

            // The ItemBinding is passed as is, with the trailing nulls leaving the optional
            // adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemBind, observableItems, null, null, null, null);
        }
    }
}
