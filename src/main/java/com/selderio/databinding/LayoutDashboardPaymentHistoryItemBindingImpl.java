/*
 * Drives the payment history card: it fills the list, toggles the list against an empty-state
 * card, hands a snap helper for the root, and routes taps on a text view to the history item. The
 * setter and changes to the observable item list set bits in mDirtyFlags and request a rebind.
 * executeBindings applies only the blocks whose bits are present. The click listener is built once
 * in the constructor and attached on a full rebind. At click time it reads whatever history item
 * is current, so swapping the variable needs no listener change.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteto.views.dashboardbindings.paymnethistory.DashboardPaymentHistoryItem;
import com.selderio.R;

public class LayoutDashboardPaymentHistoryItemBindingImpl extends LayoutDashboardPaymentHistoryItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Heading and indicator are located by id in slots 4 and 5. Slots 0 to 3 hold the root,
        // the clickable text view, the list and the empty card, six slots in all.
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    private final android.view.View.OnClickListener mCallback22;

    public LayoutDashboardPaymentHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardPaymentHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the item list; bindings[2] is the RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (me.relex.circleindicator.CircleIndicator2) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listener forwards clicks back to this binding as its Listener with source id 1. It
        // is created before invalidateAll so the first pass has it to attach.
        mCallback22 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, so the first executeBindings runs every block, including the click
        // listener one.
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
        // Accepts only variable id 7, the id the setter passes to notifyPropertyChanged; anything
        // else returns false unchanged.
        if (7 == variableId) {
            setDashboardPaymentHistory((com.ralteto.views.dashboardbindings.paymnethistory.DashboardPaymentHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardPaymentHistory(@Nullable DashboardPaymentHistoryItem DashboardPaymentHistory) {
        this.mDashboardPaymentHistory = DashboardPaymentHistory;
        synchronized(this) {
            // 0x2 triggers both the list block and the snap helper block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from slot 0 means the list changed in a way that needs a rebind; any other
        // slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardPaymentHistoryItems((androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardPaymentHistoryItems(androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> DashboardPaymentHistoryItems, int fieldId) {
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
            // Flags are read and reset atomically, so a change flagged while views are being
            // updated is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dashboardPaymentHistory
        com.ralteto.views.dashboardbindings.paymnethistory.DashboardPaymentHistoryItem dashboardPaymentHistory = mDashboardPaymentHistory;
        // dashboardPaymentHistory.items
        androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> dashboardPaymentHistoryItems = null;
        // dashboardPaymentHistoryEmptyVisibility
        boolean dashboardPaymentHistoryEmptyVisibility = false;
        // universalListVisibility
        boolean universalListVisibility = false;
        // dashboardPaymentHistory.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> dashboardPaymentHistoryItemBinding = null;
        // universalEmptyVisibility
        boolean universalEmptyVisibility = false;
        androidx.recyclerview.widget.PagerSnapHelper dashboardPaymentHistoryLinearSnapHelper = null;

        // Runs for any bit. For example, a history whose list becomes empty gives isEmpty true,
        // which hides the list and shows the empty card. A null list unboxes to false, which keeps
        // the list shown and the card hidden.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dashboardPaymentHistory != null) {
                    // read dashboardPaymentHistory.items
                    dashboardPaymentHistoryItems = dashboardPaymentHistory.getItems();
                    // read dashboardPaymentHistory.itemBinding
                    dashboardPaymentHistoryItemBinding = dashboardPaymentHistory.getItemBinding();
                }
                // Rebinding the registration on each pass follows the list of the current history
                // item and stops observing a replaced one.
                updateRegistration(0, dashboardPaymentHistoryItems);


                // read dashboardPaymentHistoryEmptyVisibility = dashboardPaymentHistoryItems.isEmpty()
                dashboardPaymentHistoryEmptyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(dashboardPaymentHistoryItems != null ? dashboardPaymentHistoryItems.isEmpty() : null);
                // read universalListVisibility = !dashboardPaymentHistoryEmptyVisibility
                universalListVisibility = !dashboardPaymentHistoryEmptyVisibility;
                // read universalEmptyVisibility = dashboardPaymentHistoryEmptyVisibility
                universalEmptyVisibility = dashboardPaymentHistoryEmptyVisibility;
        }
        // A contents-only change (0x1) skips the snap helper, which depends only on the history
        // item itself.
        if ((dirtyFlags & 0x6L) != 0) {

                if (dashboardPaymentHistory != null) {
                    // read dashboardPaymentHistory.linearSnapHelper
                    dashboardPaymentHistoryLinearSnapHelper = dashboardPaymentHistory.getLinearSnapHelper();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.list, universalListVisibility);
            // Unlike the IMEI card, the history item already supplies an ItemBinding, so it is
            // passed to the adapter without wrapping.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, dashboardPaymentHistoryItemBinding, dashboardPaymentHistoryItems, null, null, null, null);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView3, universalEmptyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralteto.BindingAdapter.setSnapHelper(this.mboundView0, dashboardPaymentHistoryLinearSnapHelper);
        }
        // Only a full rebind reattaches the listener, because the listener holds no variable value
        // and does not depend on the bound data.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
        }
    }
    /**
     * The source id is not checked, since this layout has a single click target. The current
     * history item is read at click time, and a tap with no item set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dashboardPaymentHistory
        com.ralteto.views.dashboardbindings.paymnethistory.DashboardPaymentHistoryItem dashboardPaymentHistory = mDashboardPaymentHistory;
        // dashboardPaymentHistory != null
        boolean dashboardPaymentHistoryJavaLangObjectNull = false;



        dashboardPaymentHistoryJavaLangObjectNull = (dashboardPaymentHistory) != (null);
        if (dashboardPaymentHistoryJavaLangObjectNull) {


            dashboardPaymentHistory.paymentHistoryMore();
        }
    }
    // 0x1L: dashboardPaymentHistory.items changed, 0x2L: dashboardPaymentHistory set, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
