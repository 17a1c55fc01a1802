/*
 * Fills five text views from a payment history model and forwards taps on the root card to the
 * click listener. Each setter stores its value and ORs a bit into mDirtyFlags under the object
 * lock, then notifies and requests a rebind. executeBindings later copies and clears the flags and
 * applies only the work whose bits are set: 0x1 means items changed, 0x2 means click changed, and
 * 0x4 is the first pass. The tap handler reads mClick and mItems at the moment of the tap, so a
 * new listener takes effect without a rebind.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardPaymentHistoryItemBindingImpl extends DashboardPaymentHistoryItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views located by id alone;
     * mapBindings finds every bound view through its tag.
     */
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * One listener instance is shared for the card; it calls back into _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public DashboardPaymentHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the card, 1 is date, 2 is code, 3 is name, and 4 and 5
        // are the amount and payout status views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardPaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to handle; note the slot order 2, 1, 3 for code, date and name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags used to locate the views are cleared after mapping so they do not stay on the
        // views.
        this.code.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        // Marking the root lets a later bind() on the same view find this binding.
        setRootTag(root);
        // listeners
        mCallback63 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x4 so the first pass attaches the card listener
        // and, through the 0x5 mask, also writes the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, because setters may change flags while a binding
        // pass reads them.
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
        if (27 == variableId) {
            setItems((com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.ralteto.listeners.OnItemClickListener<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setItems(m) sets bit 0x1, and the next pass sees 0x1 & 0x5 != 0 and rewrites
     * all five texts; the listener is not reattached because 0x4 is clear.
     */
    @Override
    public void setItems(@Nullable com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> Click) {
        // Sets bit 0x2, which no branch in executeBindings tests; the new listener is picked up on
        // the next tap through _internalCallbackOnClick.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel items = mItems;
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> click = mClick;
        java.lang.String itemsCurrency = null;
        java.lang.String itemsOutletName = null;
        java.lang.String itemsOutletCode = null;
        java.lang.String itemsAmount = null;
        java.lang.String itemsDate = null;
        java.lang.String itemsPayoutStatus = null;
        java.lang.String itemsCurrencyWithSpace = null;
        java.lang.String amount = null;

        // Mask 0x5 matches a new items value or the first pass; with currency "USD" and amount
        // "150", the combined amount text becomes "USD 150".
        if ((dirtyFlags & 0x5L) != 0) {



                // When items is null, the model getters are skipped and the field strings stay
                // null.
                if (items != null) {
                    // read items.date
                    itemsDate = items.getDate();
                    // read items.outletName
                    itemsOutletName = items.getOutletName();
                    // read items.amount
                    itemsAmount = items.getAmount();
                    // read items.outletCode
                    itemsOutletCode = items.getOutletCode();
                    // read items.currency
                    itemsCurrency = items.getCurrency();
                    // read items.payoutStatus
                    itemsPayoutStatus = items.getPayoutStatus();
                }
                // read (items.currency) + (' ')
                itemsCurrencyWithSpace = ((itemsCurrency) + (" "));
                // read ((items.currency) + (' ')) + (items.amount)
                amount = ((itemsCurrencyWithSpace) + (itemsAmount));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemsOutletCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemsDate);
            // mboundView4 shows the combined currency and amount, and mboundView5 shows the payout
            // status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemsPayoutStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemsOutletName);
        }
        // The card listener is attached only on the first pass, since mCallback63 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback63);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // mClick != null
        boolean mClickJavaLangObjectNull = false;
            // mClick
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> mClick = this.mClick;
            // items
        com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel items = mItems;


        mClickJavaLangObjectNull = (mClick) != (null);
        if (mClickJavaLangObjectNull) {




                mClick.onItemClicked(items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
