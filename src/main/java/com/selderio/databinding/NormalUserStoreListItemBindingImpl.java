/*
 * Implements the store-list row binding: it caches the layout's eight views, turns the item's
 * fields into texts, focusability and click wiring, and routes clicks back to the listener.
 * Setters record a dirty bit and request a rebind; executeBindings later copies and clears the
 * bits under the object's lock, then updates views only when the item bit or the full-invalidate
 * bit is set. The two click callbacks carry source ids 1 and 2, which _internalCallbackOnClick
 * maps to the listener's two row methods, reading the current item and listener at click time.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NormalUserStoreListItemBindingImpl extends NormalUserStoreListItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views recorded by id alone.
     */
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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These fields hold bindings slots 2 to 7; slot 1 is the title view handed to the superclass,
     * and slot 0 is the root card.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;

    public NormalUserStoreListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, indexes 0 through 7, that mapBindings fills from the root's
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NormalUserStoreListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.selderio.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.selderio.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 alone stands for a full rebind, and
                // executeBindings treats it like an item change because its mask 0x5 includes that
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown variable ids so the caller can tell this layout has no such
        // variable; an object of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        // 21: item, 29: listener
        if (21 == variableId) {
            setItem((com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData) variable);
        }
        else if (29 == variableId) {
            setListener((com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnRowItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData Item) {
        // Stored before the dirty bit is set, so the rebind requested below reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed; requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnRowItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only bit 0x2, which no block in executeBindings tests, so a new listener
            // refreshes no view; it takes effect at the next click because the callback reads
            // mListener at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter arriving during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImeiCount = null;
        java.lang.String itemRemarks = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemTitleLength = 0;
        boolean itemImeiCountClickable = false;
        java.lang.String itemCurrency = null;
        java.lang.String itemDate = null;
        com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData item = mItem;
        java.lang.String itemColorCode = null;
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnRowItemClickListener listener = mListener;
        java.lang.String itemAmount = null;
        boolean itemAmountClickable = false;
        java.lang.String itemTitle = null;

        // 0x5 combines the item bit with the full-invalidate bit, so a listener-only change (0x2)
        // skips every block; with a null item, all locals keep their defaults of null texts, false
        // clickables and length 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.imeiCount
                    itemImeiCount = item.getImeiCount();
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.colorCode
                    itemColorCode = item.getColorCode();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.amountClickable
                    itemAmountClickable = item.isAmountClickable();
                    // read item.imeiCountClickable
                    itemImeiCountClickable = item.isImeiCountClickable();
                }


                // read item.title.length()
                androidxDatabindingViewDataBindingSafeUnboxItemTitleLength = itemTitle != null ? itemTitle.length() : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Bits 0x8 and 0x10 are set only in this local copy, to record which side of the
                // title-or-remarks choice applies; a title "Store" has length 5 and sets 0x10,
                // while a null or empty title sets 0x8.
                if (androidxDatabindingViewDataBindingSafeUnboxItemTitleLength > 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Remarks are fetched only when the title is empty, so getRemarks is never called for rows
        // that show their title.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // read item.title.length() > 0 ? item.title : item.remarks
            itemRemarks = ((androidxDatabindingViewDataBindingSafeUnboxItemTitleLength) > (0)) ? itemTitle : itemRemarks;


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRemarks);
            // Focusability tracks the same flag that makes this block clickable.
            this.mboundView3.setFocusable(itemImeiCountClickable);
            // setOnClick attaches mCallback58 and then sets clickable from the flag, so when
            // imeiCountClickable is false the listener stays attached but the view does not
            // respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback58, itemImeiCountClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemImeiCount);
            this.mboundView5.setFocusable(itemAmountClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback59, itemAmountClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCurrency);
            // The view held in the title field receives the item's date text and its color code,
            // while the title-or-remarks text goes to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDate);
                    com.ralteto.BindingAdapter.setBgColorDrawable(this.title, itemColorCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData item = mItem;
        // listener
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.OnRowItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback58 and 2 from mCallback59; a null listener makes either
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Passes the item as it is when the click happens, which may be null if none
                    // was set.
                    listener.onImeiItemClicked(item);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onPayoutItemClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.title.length() > 0 ? item.title : item.remarks
        flag 4 (0x10L): item.title.length() > 0 ? item.title : item.remarks
    flag mapping end*/
}
