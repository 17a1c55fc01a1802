/*
 * Keeps the IMEI summary card's list, its empty-state card and the root's snap helper in step with
 * a DashboardImeiSummaryItem. Setting the variable, or mutating its observable item list, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views whose inputs are flagged. The item list is watched through
 * registration slot 0, so additions and removals rerun the adapter and visibility logic without
 * another setter call.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteto.views.dashboardbindings.imesummary.DashboardImeiSummaryItem;
import com.selderio.R;

public class LayoutDashboardImeiSummaryItemBindingImpl extends LayoutDashboardImeiSummaryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the heading and the indicator are found by id, in slots 3 and 4. The root, list and
        // empty card fill slots 0 to 2 of the array returned by mapBindings, which has five slots
        // in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public LayoutDashboardImeiSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardImeiSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the item list; bindings[1] is the RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (me.relex.circleindicator.CircleIndicator2) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is handled, the same id announced by notifyPropertyChanged in the
        // setter. Any other id returns false, telling the caller the value was not applied.
        if (6 == variableId) {
            setDashboardImeaiSummary((com.ralteto.views.dashboardbindings.imesummary.DashboardImeiSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardImeaiSummary(@Nullable DashboardImeiSummaryItem DashboardImeaiSummary) {
        this.mDashboardImeaiSummary = DashboardImeaiSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class treat the change as relevant and rebind; other slots
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardImeaiSummaryItems((androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardImeaiSummaryItems(androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel> DashboardImeaiSummaryItems, int fieldId) {
        // field id 0 stands for any change of the list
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
            // Snapshotting and clearing under the lock means a flag raised by another thread
            // during binding survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dashboardImeaiSummary
        com.ralteto.views.dashboardbindings.imesummary.DashboardImeiSummaryItem dashboardImeaiSummary = mDashboardImeaiSummary;
        // dashboardImeaiSummary.items
        androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel> dashboardImeaiSummaryItems = null;
        // dashboardImeiSummaryEmptyVisibility
        boolean dashboardImeiSummaryEmptyVisibility = false;
        // universalListVisibility
        boolean universalListVisibility = false;
        // dashboardImeaiSummary.itemBinding
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel> dashboardImeaiSummaryItemBinding = null;
        // universalEmptyVisibility
        boolean universalEmptyVisibility = false;
        androidx.recyclerview.widget.PagerSnapHelper dashboardImeaiSummaryLinearSnapHelper = null;

        // Mask 0x7 matches any flag. With a null summary the items stay null, and safeUnbox turns
        // the null into false, so the list shows and the empty card hides. An empty list gives the
        // opposite: list hidden, card shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dashboardImeaiSummary != null) {
                    // read dashboardImeaiSummary.items
                    dashboardImeaiSummaryItems = dashboardImeaiSummary.getItems();
                    // read dashboardImeaiSummary.itemBinding
                    dashboardImeaiSummaryItemBinding = dashboardImeaiSummary.getItemBinding();
                }
                // Called on every pass so that replacing the summary moves the listener to the new
                // list; a null list drops the registration.
                updateRegistration(0, dashboardImeaiSummaryItems);


                // read dashboardImeiSummaryEmptyVisibility = dashboardImeaiSummaryItems.isEmpty()
                dashboardImeiSummaryEmptyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(dashboardImeaiSummaryItems != null ? dashboardImeaiSummaryItems.isEmpty() : null);
                // read universalListVisibility = !dashboardImeiSummaryEmptyVisibility
                universalListVisibility = !dashboardImeiSummaryEmptyVisibility;
                // read universalEmptyVisibility = dashboardImeiSummaryEmptyVisibility
                universalEmptyVisibility = dashboardImeiSummaryEmptyVisibility;
        }
        // Mask 0x6 leaves out 0x1, so a change to the list contents alone does not reread the snap
        // helper, which comes from the summary rather than its items.
        if ((dirtyFlags & 0x6L) != 0) {

                if (dashboardImeaiSummary != null) {
                    // read dashboardImeaiSummary.linearSnapHelper
                    dashboardImeaiSummaryLinearSnapHelper = dashboardImeaiSummary.getLinearSnapHelper();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.list, universalListVisibility);
            // The OnItemBind is wrapped into an ItemBinding, and the adapter gets the same list
            // that decided visibility.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dashboardImeaiSummaryItemBinding), dashboardImeaiSummaryItems, null, null, null, null);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView2, universalEmptyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the root RelativeLayout, with a null helper when no summary is set.
            com.ralteto.BindingAdapter.setSnapHelper(this.mboundView0, dashboardImeaiSummaryLinearSnapHelper);
        }
    }
    // 0x1L: dashboardImeaiSummary.items changed, 0x2L: dashboardImeaiSummary set, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
