/*
 * Binds one store-report row card from a StoreReportData item. The item fills the code and
 * shop-name texts and decides whether the IMEI and payout views are visible, while taps on those
 * two views go to the row-click listener. Setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and rewrites
 * only the views whose inputs changed. Click callbacks read the current item and listener at tap
 * time, so the two click listeners are attached once, on the first full binding.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the click target for both row listeners, which pass their id back into
 * _internalCallbackOnClick.
 */
public class StoreAnalysisReportRowBindingImpl extends StoreAnalysisReportRowBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView payOutView;
    // listeners
    private final android.view.View.OnClickListener imeiClickListener;
    private final android.view.View.OnClickListener payOutClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public StoreAnalysisReportRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the row layout: slot 0 is the card root and slots 1 to
        // 4 are text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisReportRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing here is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so they are not left on them.
        this.code.setTag(null);
        this.imeiDetails.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.payOutView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.payOutView.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // listeners
        imeiClickListener = new com.selderio.generated.callback.OnClickListener(this, 2);
        payOutClickListener = new com.selderio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-rebind bit, which
                // executeBindings treats as refreshing every view and attaching the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter left before its rebind has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 34, 27 and 32 select position, items and row listener. Any other id returns
        // false, so the caller knows this binding does not hold that variable.
        if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItems((com.dalreto.model.analisys.StoreReportData) variable);
        }
        else if (32 == variableId) {
            setOnRowClick((com.dalreto.ui.activity.StoreAnalysisDetailsViewModel.OnRowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the position, with no dirty bit or rebind, because no view in
        // executeBindings reads it.
        this.mPosition = Position;
    }
    @Override
    public void setItems(@Nullable com.dalreto.model.analisys.StoreReportData Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setOnRowClick(@Nullable com.dalreto.ui.activity.StoreAnalysisDetailsViewModel.OnRowClickListener OnRowClick) {
        this.mOnRowClick = OnRowClick;
        synchronized(this) {
            // This bit alone triggers no view update, because clicks look up the listener at tap
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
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
            // The bits are taken and zeroed inside the lock, so a setter arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelCode = null;
        boolean showImeiDetails = false;
        com.dalreto.model.analisys.StoreReportData items = mItems;
        com.dalreto.ui.activity.StoreAnalysisDetailsViewModel.OnRowClickListener onRowClick = mOnRowClick;
        java.lang.String searchType = null;
        java.lang.Boolean showPayoutDetails = null;
        boolean searchTypeEquals = false;
        java.lang.String channelName = null;

        // 0xa covers items (0x2) or a full rebind (0x8); a change to the listener alone skips this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, every value stays at its default: both texts null, the payout
                // flag null, and showImeiDetails true because a null searchType never equals "0".
                // For example, searchType "0" gives false for the IMEI view, while "1" or null
                // gives true.
                if (items != null) {
                    // read items.channelCode
                    channelCode = items.getChannelCode();
                    // read items.channelName
                    channelName = items.getChannelName();
                    // read items.showPayoutDetails
                    showPayoutDetails = items.getShowPayoutDetails();
                    // read items.searchType
                    searchType = items.getSearchType();
                }
                // read items.searchType.equalsIgnoreCase("0")
                searchTypeEquals = searchType != null ? searchType.equalsIgnoreCase("0") : false;


                // read !(items.searchType.equalsIgnoreCase("0"))
                showImeiDetails = !(searchTypeEquals);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, channelCode);
            com.ralteto.BindingAdapter.setConditionVisibility(this.imeiDetails, showImeiDetails);
            com.ralteto.BindingAdapter.setConditionVisibility(this.payOutView, showPayoutDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, channelName);
        }
        // Only a full rebind attaches the listeners; later item changes need not, because the
        // listeners hold no item.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imeiDetails.setOnClickListener(imeiClickListener);
            this.payOutView.setOnClickListener(payOutClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases copy the fields into locals first and do nothing when no row listener is set.
        // Otherwise they pass on the current item, even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onRowClick != null
                boolean onRowClickJavaLangObjectNull = false;
                // items
                com.dalreto.model.analisys.StoreReportData items = mItems;
                // onRowClick
                com.dalreto.ui.activity.StoreAnalysisDetailsViewModel.OnRowClickListener onRowClick = mOnRowClick;


                // onRowClick != null
                onRowClickJavaLangObjectNull = (onRowClick) != (null);
                if (onRowClickJavaLangObjectNull) {




                    onRowClick.onRowPayOutClicked(items);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onRowClick
                com.dalreto.ui.activity.StoreAnalysisDetailsViewModel.OnRowClickListener onRowClick = mOnRowClick;
                // onRowClick != null
                boolean onRowClickJavaLangObjectNull = false;
                // items
                com.dalreto.model.analisys.StoreReportData items = mItems;


                // onRowClick != null
                onRowClickJavaLangObjectNull = (onRowClick) != (null);
                if (onRowClickJavaLangObjectNull) {




                    onRowClick.onRowIMEIClicked(items);
                }
                break;
            }
        }
    }
}
