/*
 * Binds a DashboardTargetSegmentItem to a layout with a RecyclerView, a circle indicator and a
 * RelativeLayout root. The constructor maps three views and calls invalidateAll for a full first
 * bind. The setter and changes to the item's observable list set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, rebuilds the list adapter for any bit, and
 * reapplies the snap helper only when the item was replaced or everything was invalidated.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class LayoutDashboardTargetSegmentItemBindingImpl extends LayoutDashboardTargetSegmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator is found by id into slot 2; slot 0 is the root and slot 1 the list.
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDashboardTargetSegmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardTargetSegmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, slot 0, holds the items list.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x7 and 0x6 masks, so the next pass reapplies adapter and
                // snap helper.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false without changes.
        if (9 == variableId) {
            setDashboardTargetSegment((com.ralteto.views.dashboardbindings.DashboardTargetSegmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardTargetSegment(@Nullable com.ralteto.views.dashboardbindings.DashboardTargetSegmentItem DashboardTargetSegment) {
        this.mDashboardTargetSegment = DashboardTargetSegment;
        synchronized(this) {
            // 0x2 marks a replaced item and is covered by both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings; other slots return false.
                return onChangeDashboardTargetSegmentItems((androidx.databinding.ObservableArrayList<com.ralteto.models.DashboardOneData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardTargetSegmentItems(androidx.databinding.ObservableArrayList<com.ralteto.models.DashboardOneData> DashboardTargetSegmentItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which is outside 0x6, so a list change rebuilds the adapter
        // but skips the snap helper.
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
            // Clearing under the lock lets a change during this pass schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.views.dashboardbindings.DashboardTargetSegmentItem dashboardTargetSegment = mDashboardTargetSegment;
        androidx.databinding.ObservableArrayList<com.ralteto.models.DashboardOneData> dashboardTargetSegmentItems = null;
        androidx.recyclerview.widget.PagerSnapHelper dashboardTargetSegmentSnapHelper = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.DashboardOneData> dashboardTargetSegmentItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Item binding and list are read for any dirty bit; both stay null when the item
                // is null.
                if (dashboardTargetSegment != null) {
                    // read dashboardTargetSegment.itemBinding
                    dashboardTargetSegmentItemBinding = dashboardTargetSegment.getItemBinding();
                    // read dashboardTargetSegment.items
                    dashboardTargetSegmentItems = dashboardTargetSegment.getItems();
                }
                // Passing null when the item is null leaves slot 0 observing nothing.
                updateRegistration(0, dashboardTargetSegmentItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: after only a list change, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so
                // this read and the snap helper call are both skipped.
                if (dashboardTargetSegment != null) {
                    // read dashboardTargetSegment.linearSnapHelper
                    dashboardTargetSegmentSnapHelper = dashboardTargetSegment.getLinearSnapHelper();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // No visibility toggling here; an empty or null list is simply handed to the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dashboardTargetSegmentItemBinding), dashboardTargetSegmentItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Goes to the root view and may be null when the item is null.
            com.ralteto.BindingAdapter.setSnapHelper(this.mboundView0, dashboardTargetSegmentSnapHelper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
