/*
 * Binds a MerchSchedulrForm to the merch_approved_item card and relays clicks on three of its
 * views to an OnApprovedClick handler. Setters store a variable, mark a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * views whose bits were set. Text, visibility and start icons come from the item's strings, its
 * accepted flag and its admin status. Click listeners and fixed states are set only on a full
 * invalidate. Clicks arrive in _internalCallbackOnClick with a source ID and read the current item
 * and handler at that moment.
 */
package com.selderio.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralteto.BindingAdapter;
import com.selderio.R;

/**
 * Implementing the callback listener lets the three OnClickListener stubs route clicks back to
 * _internalCallbackOnClick along with their source ID.
 */
public class MerchApprovedItemBindingImpl extends MerchApprovedItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have IDs but no bound expressions, so mapBindings finds them by ID. The
        // numbers are their slots in the bindings array, after slots 0 to 12 that the constructor
        // reads for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uploadCon, 13);
        sViewsWithIds.put(R.id.date, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Has no public field; the only thing bound to it is the click stub with source ID 1, which
     * reports the item's uploads.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Its visibility is forced off on each full invalidate and never depends on the item.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * mboundView6, 7 and 8 show the created, scheduled and visited dates. mboundView8 also carries
     * the accepted or rejected start icon.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The stubs are built with source ID 1 for mCallback27, 2 for mCallback28 and 3 for
     * mCallback29, and _internalCallbackOnClick switches on those IDs.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public MerchApprovedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array: slots 0 to 14, covering the tagged views and the
        // two ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MerchApprovedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The binding tags served only to let mapBindings locate these views. They are cleared
        // once every view is held in a field.
        this.comments.setTag(null);
        this.email.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.titile.setTag(null);
        this.titileTo.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.selderio.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.selderio.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.selderio.generated.callback.OnClickListener(this, 3);
        // Runs last so the first binding pass sees every view field and listener stub already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just 0x4. executeBindings tests
                // item-derived views with mask 0x5, so this bit alone also rebinds them. The
                // approveClick bit is not needed, because clicks read mApproveClick directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setters whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs leave variableSet false, so the caller can tell the variable does not belong
        // to this layout. A value of the wrong type fails in the cast with ClassCastException.
        if (21 == variableId) {
            setItem((com.dalreto.model.MerchSchedulrForm) variable);
        }
        else if (2 == variableId) {
            setApproveClick((com.dalreto.ui.merch.MerchApprovedFragmentViewModel.OnApprovedClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.model.MerchSchedulrForm Item) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row can share one pass.
        super.requestRebind();
    }
    public void setApproveClick(@Nullable com.dalreto.ui.merch.MerchApprovedFragmentViewModel.OnApprovedClick approveClick) {
        // No block in executeBindings tests bit 0x2, because the click stubs fetch mApproveClick
        // when a click happens. So changing the handler needs no view update.
        this.mApproveClick = approveClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this layout tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is bound from the same item even if
        // setItem runs meanwhile.
        com.dalreto.model.MerchSchedulrForm item = mItem;

        java.lang.String itemStoreOwnerEmail = null;
        java.lang.String itemMerchVisitedDate = null;
        java.lang.String itemAdminStatus = null;
        boolean itemAdminStatusApproved = false;
        Drawable mboundView8DrawableStart = null;
        boolean itemStoreOwnerEmailNotEmpty = false;
        boolean itemOwnerNameNotEmpty = false;
        boolean itemMerchScheduledDateNotEmpty = false;
        boolean itemCreatedDateNotEmpty = false;
        boolean itemStoreLocationNotEmpty = false;
        boolean itemStoreTypeNotEmpty = false;
        boolean itemMerchVisitedDateNotEmpty = false;
        java.lang.String itemOwnerName = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemStoreOwnerMobile = null;
        java.lang.String itemMerchScheduledDate = null;
        java.lang.String itemMerchComment = null;
        java.lang.String itemCreatedDate = null;
        java.lang.String itemStoreType = null;
        Drawable titileNotApprovedDrawable = null;
        Drawable titileDrawableStart = null;

        // Runs when the item changed or on a full invalidate. A null item leaves every string null
        // and every NotEmpty flag false, so text is cleared and the flagged views are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Boolean itemMerchIsAccepted = null;
                java.lang.String itemStoreLocation = null;

                if (item != null) {
                    itemMerchIsAccepted = item.getMerchIsAccepted();
                    itemStoreOwnerEmail = item.getStoreOwnerEmail();
                    itemOwnerName = item.getOwnerName();
                    itemStoreName = item.getStoreName();
                    itemStoreOwnerMobile = item.getStoreOwnerMobile();
                    itemAdminStatus = item.getAdminStatus();
                    itemMerchScheduledDate = item.getMerchScheduledDate();
                    itemMerchComment = item.getMerchComment();
                    itemCreatedDate = item.getCreatedDate();
                    itemStoreLocation = item.getStoreLocation();
                    itemStoreType = item.getStoreType();
                    itemMerchVisitedDate = item.getMerchVisitedDate();
                }

                // safeUnbox turns a null Boolean into false, so a missing accepted value shows the
                // rejected icon.
                boolean safeUnboxItemMerchIsAccepted = ViewDataBinding.safeUnbox(itemMerchIsAccepted);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemMerchIsAccepted) {
                        // These bits only record the outcome; the icon choice below tests the
                        // boolean itself.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null string counts as length 0, so null and empty are treated alike for
                // visibility.
                int itemStoreOwnerEmailLength = itemStoreOwnerEmail != null ? itemStoreOwnerEmail.length() : 0;
                int itemOwnerNameLength = itemOwnerName != null ? itemOwnerName.length() : 0;
                if(itemAdminStatus != null) {
                    // Case is ignored, so "approved" and "Approved" both match. A null status
                    // stays not approved.
                    itemAdminStatusApproved = itemAdminStatus.equalsIgnoreCase("APPROVED");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAdminStatusApproved) {
                        // Setting 0x80 here is what lets the NOT APPROVED check below run in this
                        // same pass, since that block is gated on 0x80 alone.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                int itemMerchScheduledDateLength = itemMerchScheduledDate != null ? itemMerchScheduledDate.length() : 0;
                int itemCreatedDateLength = itemCreatedDate != null ? itemCreatedDate.length() : 0;
                int itemStoreLocationLength = itemStoreLocation != null ? itemStoreLocation.length() : 0;
                int itemStoreTypeLength = itemStoreType != null ? itemStoreType.length() : 0;
                int itemMerchVisitedDateLength = itemMerchVisitedDate != null ? itemMerchVisitedDate.length() : 0;

                Context mboundView8Context = mboundView8.getContext();
                if (safeUnboxItemMerchIsAccepted) {
                    mboundView8DrawableStart = AppCompatResources.getDrawable(mboundView8Context, R.drawable.ic_approved_ico);
                } else {
                    mboundView8DrawableStart = AppCompatResources.getDrawable(mboundView8Context, R.drawable.ic_rejected_ico);
                }

                itemStoreOwnerEmailNotEmpty = itemStoreOwnerEmailLength > 0;
                itemOwnerNameNotEmpty = itemOwnerNameLength > 0;
                itemMerchScheduledDateNotEmpty = itemMerchScheduledDateLength > 0;
                itemCreatedDateNotEmpty = itemCreatedDateLength > 0;
                itemStoreLocationNotEmpty = itemStoreLocationLength > 0;
                itemStoreTypeNotEmpty = itemStoreTypeLength > 0;
                itemMerchVisitedDateNotEmpty = itemMerchVisitedDateLength > 0;
        }
        // Reached only when the status is not APPROVED, because 0x80 is set only in the else
        // branch above. itemAdminStatus was filled in earlier in this same pass.
        if ((dirtyFlags & 0x80L) != 0) {
                boolean itemAdminStatusNotApproved = false;
                if (itemAdminStatus != null) {
                    itemAdminStatusNotApproved = itemAdminStatus.equalsIgnoreCase("NOT APPROVED");
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(itemAdminStatusNotApproved) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                Context titileContext = titile.getContext();
                // Example: a status of "pending" fails both matches, takes the 0x20 path and gets
                // the timer icon. "NOT APPROVED" in any case gets the control-point icon.
                if (itemAdminStatusNotApproved) {
                    titileNotApprovedDrawable = AppCompatResources.getDrawable(titileContext, R.drawable.ic_outline_control_point_24);
                } else {
                    titileNotApprovedDrawable = AppCompatResources.getDrawable(titileContext, R.drawable.ic_timer_progress);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Completes a three-way choice: APPROVED gets the check-circle icon, and any other
                // status keeps the icon picked in the 0x80 block.
                titileDrawableStart = itemAdminStatusApproved
                        ? AppCompatResources.getDrawable(titile.getContext(), R.drawable.ic_baseline_check_circle)
                        : titileNotApprovedDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The comment goes through BindingAdapter.setHTMLText rather than plain setText, and
            // its view is shown only for a non-null, non-empty comment.
            BindingAdapter.setHTMLText(this.comments, itemMerchComment);
            BindingAdapter.setConditionVisibility(this.comments, itemMerchComment != null && itemMerchComment.length() > 0);
            TextViewBindingAdapter.setText(this.email, itemStoreOwnerEmail);
            BindingAdapter.setConditionVisibility(this.email, itemStoreOwnerEmailNotEmpty);
            // location gets only a visibility flag in this pass; its click stub is attached in the
            // 0x4 block.
            BindingAdapter.setConditionVisibility(this.location, itemStoreLocationNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, itemCreatedDate);
            BindingAdapter.setConditionVisibility(this.mboundView6, itemCreatedDateNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, itemMerchScheduledDate);
            BindingAdapter.setConditionVisibility(this.mboundView7, itemMerchScheduledDateNotEmpty);
            TextViewBindingAdapter.setDrawableStart(this.mboundView8, mboundView8DrawableStart);
            TextViewBindingAdapter.setText(this.mboundView8, itemMerchVisitedDate);
            BindingAdapter.setConditionVisibility(this.mboundView8, itemMerchVisitedDateNotEmpty);
            TextViewBindingAdapter.setText(this.name, itemOwnerName);
            BindingAdapter.setConditionVisibility(this.name, itemOwnerNameNotEmpty);
            // phone has no visibility binding in this pass, so an empty mobile number does not
            // hide it.
            TextViewBindingAdapter.setText(this.phone, itemStoreOwnerMobile);
            TextViewBindingAdapter.setDrawableStart(this.titile, titileDrawableStart);
            TextViewBindingAdapter.setText(this.titile, itemStoreName);
            TextViewBindingAdapter.setText(this.titileTo, itemStoreType);
            BindingAdapter.setConditionVisibility(this.titileTo, itemStoreTypeNotEmpty);
        }
        // Bit 0x4 is set only by invalidateAll, so listeners and fixed states are applied on full
        // invalidates and never on item or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.location.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback27);
            BindingAdapter.setConditionVisibility(this.mboundView12, false);
            this.phone.setOnClickListener(mCallback29);
            this.phone.setSelected(true);
        }
    }


    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so a handler set after binding still takes
        // effect. Nothing happens when either the handler or the item is null.
        switch(sourceId) {
            case 3: {

                com.dalreto.model.MerchSchedulrForm item = mItem;
                com.dalreto.ui.merch.MerchApprovedFragmentViewModel.OnApprovedClick approveClick = mApproveClick;
                boolean approveClickNotNull = false;

                approveClickNotNull = (approveClick) != (null);
                if (approveClickNotNull) {

                    boolean itemNotNull = (item) != (null);
                    if (itemNotNull) {
                        // Source 3 comes from phone and passes the mobile string, which the item
                        // may hold as null.
                        approveClick.onPhoneClicked(item.getStoreOwnerMobile());
                    }
                }
                break;
            }
            case 2: {

                com.dalreto.model.MerchSchedulrForm item = mItem;
                com.dalreto.ui.merch.MerchApprovedFragmentViewModel.OnApprovedClick approveClick = mApproveClick;
                boolean approveClickNotNull = false;

                approveClickNotNull = (approveClick) != (null);
                if (approveClickNotNull) {

                    boolean itemNotNull = (item) != (null);
                    if (itemNotNull) {
                        // Source 2 comes from location and passes the item's store location.
                        approveClick.onLocationClicked(item.getStoreLocation());
                    }
                }
                break;
            }
            case 1: {

                com.dalreto.model.MerchSchedulrForm item = mItem;
                com.dalreto.ui.merch.MerchApprovedFragmentViewModel.OnApprovedClick approveClick = mApproveClick;
                boolean approveClickNotNull = false;

                approveClickNotNull = (approveClick) != (null);
                if (approveClickNotNull) {

                    boolean itemNotNull = (item) != (null);
                    if (itemNotNull) {
                        // Source 1 comes from mboundView1 and passes the item's uploads.
                        approveClick.onImagesClicked(item.getUploads());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): approveClick
        flag 2 (0x4L): null
    flag mapping end*/
}
