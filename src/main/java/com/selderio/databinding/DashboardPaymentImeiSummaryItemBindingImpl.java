/*
 * Binds the IMEI summary card: the summary date goes into a text view, the list and ItemBinding go
 * into a RecyclerView through BindingRecyclerViewAdapters.setAdapter, and a tap on the card goes
 * to the click listener. Each setter ORs its own bit into mDirtyFlags and requests a rebind; the
 * dirty bits are 0x1 for the list, 0x2 for click, 0x4 for itemBind, 0x8 for items, and 0x10 for
 * the first pass. The list is also registered as observable field 0, so changes to it set 0x1
 * without a setter call. executeBindings copies and clears the flags, then applies each part whose
 * mask matches.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardPaymentImeiSummaryItemBindingImpl extends DashboardPaymentImeiSummaryItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Shared card listener that calls back into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public DashboardPaymentImeiSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 is the date text view, and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardPaymentImeiSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setObservableItems fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10; that bit matches the 0x10, 0x18 and 0x15
        // masks, so the first pass attaches the listener, sets the date and installs the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setClick((com.ralteto.listeners.OnItemClickListener<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel>) variable);
        }
        else if (30 == variableId) {
            setObservableItems((androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.Item>) variable);
        }
        else if (22 == variableId) {
            setItemBind((me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.imeisummary.Item>) variable);
        }
        else if (27 == variableId) {
            setItems((com.ralteto.models.imeisummary.ImeiSummaryDashboardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Sets bit 0x2, which executeBindings never tests; the tap handler reads mClick directly,
        // so this affects only the next tap.
        super.requestRebind();
    }
    @Override
    public void setObservableItems(@Nullable androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.Item> ObservableItems) {
        // Moves the change listener in observable slot 0 to the new list before storing it, so
        // later list edits reach onFieldChange.
        updateRegistration(0, ObservableItems);
        this.mObservableItems = ObservableItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.imeisummary.Item> ItemBind) {
        this.mItemBind = ItemBind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable com.ralteto.models.imeisummary.ImeiSummaryDashboardModel Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableItems((androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableItems(androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.Item> ObservableItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and causes no rebind.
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
            mDirtyFlags = 0;
        }
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel> click = mClick;
        androidx.databinding.ObservableArrayList<com.ralteto.models.imeisummary.Item> observableItems = mObservableItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.imeisummary.Item> itemBind = mItemBind;
        com.ralteto.models.imeisummary.ImeiSummaryDashboardModel items = mItems;
        java.lang.String itemsDate = null;

        // Mask 0x18 matches a new summary model or the first pass; a null model leaves the date
        // null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (items != null) {
                    // read items.date
                    itemsDate = items.getDate();
                }
        }
        // The listener is attached only on the first pass, since mCallback43 is fixed.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsDate);
        }
        // Mask 0x15 matches the list, itemBind or the first pass. For example, adding to the list
        // sets 0x1, and 0x1 & 0x15 != 0 reinstalls the adapter, while 0x1 & 0x18 == 0 leaves the
        // date alone. The trailing arguments are passed as null.
        if ((dirtyFlags & 0x15L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemBind, observableItems, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // mClick != null
        boolean mClickJavaLangObjectNull = false;
            // mClick
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.imeisummary.ImeiSummaryDashboardModel> mClick = this.mClick;
            // items
        com.ralteto.models.imeisummary.ImeiSummaryDashboardModel items = mItems;


        mClickJavaLangObjectNull = (mClick) != (null);
        if (mClickJavaLangObjectNull) {




                mClick.onItemClicked(items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observableItems
        flag 1 (0x2L): click
        flag 2 (0x4L): itemBind
        flag 3 (0x8L): items
        flag 4 (0x10L): null
    flag mapping end*/
}
