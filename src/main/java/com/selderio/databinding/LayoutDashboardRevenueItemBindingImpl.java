/*
 * Binds one dashboard revenue item to a layout with a RecyclerView, a circle indicator, a fallback
 * CardView and a RelativeLayout root. The constructor maps the four views and calls invalidateAll,
 * so the first executeBindings pass binds everything. Replacing the item, or a change reported by
 * the item's observable items list, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reapplies only the bindings they cover. The
 * list registration is renewed on each pass, so the listener follows whichever list the current
 * item returns.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class LayoutDashboardRevenueItemBindingImpl extends LayoutDashboardRevenueItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.indicator is found by id into slot 3 of the bindings array; slots 0 to 2 hold the
        // root, the list and the card, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public LayoutDashboardRevenueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to cover slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardRevenueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, slot 0, which holds the item's items list.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator2) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and lies inside both the 0x7 and 0x6 masks, so
                // every binding runs. It replaces the all-ones starting value rather than adding
                // to it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setDashboardRevenueItem((com.ralteto.views.dashboardbindings.revenuedashboard.DashboardRevenueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardRevenueItem(@Nullable com.ralteto.views.dashboardbindings.revenuedashboard.DashboardRevenueItem DashboardRevenueItem) {
        this.mDashboardRevenueItem = DashboardRevenueItem;
        synchronized(this) {
            // Bit 0x2 marks a replaced item; it is inside both masks, so adapter, visibility and
            // snap helper are all reapplied.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings; any other slot returns false
                // and causes no rebind.
                return onChangeDashboardRevenueItemItems((androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardRevenueItemItems(androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel> DashboardRevenueItemItems, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 is inside 0x7 but outside 0x6, so a change to the list's
        // contents refreshes adapter and visibility but leaves the snap helper alone.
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.views.dashboardbindings.revenuedashboard.DashboardRevenueItem dashboardRevenueItem = mDashboardRevenueItem;
        androidx.databinding.ObservableArrayList<com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel> dashboardRevenueItemItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel> dashboardRevenueItemItemBinding = null;
        boolean dashboardRevenueItemItemsEmpty = false;
        androidx.recyclerview.widget.PagerSnapHelper dashboardRevenueItemSnapHelper = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a list-only change gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the
                // snap helper stays null here and is not applied below either.
                if ((dirtyFlags & 0x6L) != 0 && dashboardRevenueItem != null) {
                    // read dashboardRevenueItem.linearSnapHelper
                    dashboardRevenueItemSnapHelper = dashboardRevenueItem.getLinearSnapHelper();
                }
                if (dashboardRevenueItem != null) {
                    // read dashboardRevenueItem.itemBinding
                    dashboardRevenueItemItemBinding = dashboardRevenueItem.getItemBinding();
                    // read dashboardRevenueItem.items
                    dashboardRevenueItemItems = dashboardRevenueItem.getItems();
                }
                // Runs even when the item is null, passing null, so slot 0 then observes no list.
                updateRegistration(0, dashboardRevenueItemItems);

                // With a null item or a null list, the empty flag stays false.
                if (dashboardRevenueItemItems != null) {
                    // read dashboardRevenueItem.items.empty
                    dashboardRevenueItemItemsEmpty = dashboardRevenueItemItems.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the list shows only when there are items, the card only when there are none
            com.ralteto.BindingAdapter.setConditionVisibility(this.list, !dashboardRevenueItemItemsEmpty);
            // Rebuilt on each 0x7 pass from the current item binding and list, both null when the
            // item is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dashboardRevenueItemItemBinding), dashboardRevenueItemItems, null, null, null, null);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView2, dashboardRevenueItemItemsEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The snap helper goes to the root view, not to the list, and may be null when the
            // item is null.
            com.ralteto.BindingAdapter.setSnapHelper(this.mboundView0, dashboardRevenueItemSnapHelper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
