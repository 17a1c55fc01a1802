/*
 * Fills one card view from a MerchSchedulrForm and sends five kinds of button clicks to an
 * OnApproveClick handler. setItem and setApproveClick store their value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the parts they mark. Each text is read from the item once per pass, and most texts
 * also get a visibility flag that is true only for a non-empty string. The five click listeners
 * are built once and read the current item and handler only when a click arrives, so a new handler
 * needs no view update.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

/**
 * Implements the callback listener interface so that each of the five click listeners routes back
 * into _internalCallbackOnClick with its own source id.
 */
public class MerchToApproveItemBindingImpl extends MerchToApproveItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, with their slots in the bindings array:
        // date 13, uploadCon 14, buttons 15. These sit above slots 0 to 12, which hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.uploadCon, 14);
        sViewsWithIds.put(R.id.buttons, 15);
    }
    /**
     * Pending-work bits: 0x1 means the item changed, 0x2 means the handler changed and 0x4 means a
     * full rebind. The field starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x4 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bound views with no field in the base class, kept by their bindings slot: 0 is the card
     * root, 11 and 12 are buttons, and 4, 5 and 7 are text views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public MerchToApproveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, indices 0 to 15. The ids
        // listed in sViewsWithIds land in slots 13 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MerchToApproveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The remaining arguments
        // are the views the base class exposes, each taken from its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears each bound view's tag once mapBindings has located it. setRootTag below records
        // this binding on the root view.
        this.comments.setTag(null);
        this.email.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.titile.setTag(null);
        this.titileTo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.selderio.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.selderio.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.selderio.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.selderio.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners. Because
        // 0x4 lies inside the 0x5 mask, that pass also writes the item texts, which are all null
        // until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already satisfies both the 0x5 and the 0x4
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 from a handler change, even
            // though executeBindings turns that into no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 21 (item) and 2 (approveClick) are handled. A value of the wrong type makes the
        // cast throw ClassCastException. Any other id returns false and stores nothing.
        if (21 == variableId) {
            setItem((com.dalreto.model.MerchSchedulrForm) variable);
        }
        else if (2 == variableId) {
            setApproveClick((com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalreto.model.MerchSchedulrForm Item) {
        // The field is written before the bit is set, so any pass that sees 0x1 reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setApproveClick(@Nullable com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick ApproveClick) {
        // This sets only 0x2, and executeBindings checks only 0x5 and 0x4, so a new handler
        // changes no view. The listeners pick it up at the next click.
        this.mApproveClick = ApproveClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs after this point sets its bit
        // again and requests another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.model.MerchSchedulrForm item = mItem;
        com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick approveClick = mApproveClick;

        // These defaults are what the views receive when the item is null.
        java.lang.String itemStoreOwnerEmail = null;
        java.lang.String itemOwnerName = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemMerchScheduledDate = null;
        java.lang.String itemMerchComment = null;
        java.lang.String itemCreatedDate = null;
        java.lang.String itemStoreLocation = null;
        java.lang.String itemStoreType = null;
        java.lang.String itemStoreOwnerMobile = null;
        int itemStoreOwnerEmailLength = 0;
        int itemOwnerNameLength = 0;
        int itemMerchScheduledDateLength = 0;
        int itemMerchCommentLength = 0;
        int itemCreatedDateLength = 0;
        int itemStoreLocationLength = 0;
        boolean itemStoreOwnerEmailNotEmpty = false;
        boolean itemOwnerNameNotEmpty = false;
        boolean itemMerchScheduledDateNotEmpty = false;
        boolean itemMerchCommentNotEmpty = false;
        boolean itemCreatedDateNotEmpty = false;
        boolean itemStoreLocationNotEmpty = false;

        // The 0x5 mask means the item changed or a full rebind is due. With a null item every
        // string stays null, every length 0 and every flag false. For example, merchComment ""
        // gives length 0 and flag false, while "Hi" gives length 2 and flag true.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.storeOwnerEmail
                itemStoreOwnerEmail = item.getStoreOwnerEmail();
                // read item.ownerName
                itemOwnerName = item.getOwnerName();
                // read item.storeName
                itemStoreName = item.getStoreName();
                // read item.merchScheduledDate
                itemMerchScheduledDate = item.getMerchScheduledDate();
                // read item.merchComment
                itemMerchComment = item.getMerchComment();
                // read item.createdDate
                itemCreatedDate = item.getCreatedDate();
                // read item.storeLocation
                itemStoreLocation = item.getStoreLocation();
                // read item.storeType
                itemStoreType = item.getStoreType();
                // read item.storeOwnerMobile
                itemStoreOwnerMobile = item.getStoreOwnerMobile();
            }


            // read item.storeOwnerEmail.length()
            itemStoreOwnerEmailLength = itemStoreOwnerEmail != null ? itemStoreOwnerEmail.length() : 0;
            // read item.ownerName.length()
            itemOwnerNameLength = itemOwnerName != null ? itemOwnerName.length() : 0;
            // read item.merchScheduledDate.length()
            itemMerchScheduledDateLength = itemMerchScheduledDate != null ? itemMerchScheduledDate.length() : 0;
            // read item.merchComment.length()
            itemMerchCommentLength = itemMerchComment != null ? itemMerchComment.length() : 0;
            // read item.createdDate.length()
            itemCreatedDateLength = itemCreatedDate != null ? itemCreatedDate.length() : 0;
            // read item.storeLocation.length()
            itemStoreLocationLength = itemStoreLocation != null ? itemStoreLocation.length() : 0;


            // read item.storeOwnerEmail.length() > 0
            itemStoreOwnerEmailNotEmpty = (itemStoreOwnerEmailLength) > (0);
            // read item.ownerName.length() > 0
            itemOwnerNameNotEmpty = (itemOwnerNameLength) > (0);
            // read item.merchScheduledDate.length() > 0
            itemMerchScheduledDateNotEmpty = (itemMerchScheduledDateLength) > (0);
            // read item.merchComment.length() > 0
            itemMerchCommentNotEmpty = (itemMerchCommentLength) > (0);
            // read item.createdDate.length() > 0
            itemCreatedDateNotEmpty = (itemCreatedDateLength) > (0);
            // read item.storeLocation.length() > 0
            itemStoreLocationNotEmpty = (itemStoreLocationLength) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The comments text goes through setHTMLText, not the plain setText used for the other
            // fields.
            com.ralteto.BindingAdapter.setHTMLText(this.comments, itemMerchComment);
            com.ralteto.BindingAdapter.setConditionVisibility(this.comments, itemMerchCommentNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, itemStoreOwnerEmail);
            com.ralteto.BindingAdapter.setConditionVisibility(this.email, itemStoreOwnerEmailNotEmpty);
            // location gets only its visibility flag here, never text. phone, titile and titileTo
            // get text but no visibility flag.
            com.ralteto.BindingAdapter.setConditionVisibility(this.location, itemStoreLocationNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreatedDate);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView4, itemCreatedDateNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMerchScheduledDate);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView5, itemMerchScheduledDateNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemOwnerName);
            com.ralteto.BindingAdapter.setConditionVisibility(this.name, itemOwnerNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, itemStoreOwnerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titile, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titileTo, itemStoreType);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because each
        // one reads mItem and mApproveClick at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.location.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback5);
            this.phone.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mItem and mApproveClick and does nothing when the handler is null.
        switch(sourceId) {
            case 4: {
                // item
                com.dalreto.model.MerchSchedulrForm item = mItem;
                // approveClick
                com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick approveClick = mApproveClick;
                // approveClick != null
                boolean approveClickNotNull = (approveClick) != (null);

                // Review (source 4) and reschedule (source 5) pass the item itself, which may be
                // null. The other three cases also require a non-null item because they call a
                // getter on it.
                if (approveClickNotNull) {
                    approveClick.onReviewClicked(item);
                }
                break;
            }
            case 1: {
                // item
                com.dalreto.model.MerchSchedulrForm item = mItem;
                // approveClick
                com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick approveClick = mApproveClick;
                // approveClick != null
                boolean approveClickNotNull = (approveClick) != (null);
                // item != null
                boolean itemNotNull = (item) != (null);

                if (approveClickNotNull) {
                    if(itemNotNull) {
                        // Source 1 sends the item's uploads, not the item.
                        approveClick.onImagesClicked(item.getUploads());
                    }
                }
                break;
            }
            case 5: {
                // item
                com.dalreto.model.MerchSchedulrForm item = mItem;
                // approveClick
                com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick approveClick = mApproveClick;
                // approveClick != null
                boolean approveClickNotNull = (approveClick) != (null);

                if (approveClickNotNull) {
                    approveClick.onRescheduleClicked(item);
                }
                break;
            }
            case 3: {
                // item
                com.dalreto.model.MerchSchedulrForm item = mItem;
                // approveClick
                com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick approveClick = mApproveClick;
                // approveClick != null
                boolean approveClickNotNull = (approveClick) != (null);
                // item != null
                boolean itemNotNull = (item) != (null);

                if (approveClickNotNull) {
                    if(itemNotNull) {
                        // Source 3 sends the store owner's mobile string, the same value the phone
                        // view displays.
                        approveClick.onPhoneClicked(item.getStoreOwnerMobile());
                    }
                }
                break;
            }
            case 2: {
                // item
                com.dalreto.model.MerchSchedulrForm item = mItem;
                // approveClick
                com.dalreto.ui.merch.MerchToApproveFragmentViewModel.OnApproveClick approveClick = mApproveClick;
                // approveClick != null
                boolean approveClickNotNull = (approveClick) != (null);
                // item != null
                boolean itemNotNull = (item) != (null);

                if (approveClickNotNull) {
                    if(itemNotNull) {
                        // Source 2 sends the store location string. The location view itself is
                        // never given this text by executeBindings.
                        approveClick.onLocationClicked(item.getStoreLocation());
                    }
                }
                break;
            }
        }
    }
}
