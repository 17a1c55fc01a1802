/*
 * Fills a merch request row from a form item and routes four row clicks to the schedule click
 * handler. The constructor maps the layout's views into a twelve-slot array, stores them by slot,
 * creates four click callbacks, and marks everything dirty with invalidateAll. setItem and
 * setScheduleClick each record a dirty bit and request a rebind. executeBindings later takes those
 * bits under the object lock and, depending on which bits are set, refreshes the texts and
 * visibilities or attaches the listeners. Clicks come back through _internalCallbackOnClick, which
 * reads the current item and handler at click time. For this reason, a handler set after binding
 * still takes effect without any view update.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.selderio.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each callback object call back into this binding with
 * its own numeric source id, rather than needing one listener class per view.
 */
public class MerchRequestItemBindingImpl extends MerchRequestItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.uploadCon, 11);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView10;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback49;
  @Nullable
  private final android.view.View.OnClickListener mCallback47;
  @Nullable
  private final android.view.View.OnClickListener mCallback50;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;

  public MerchRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the slot count for the bindings array, one per mapped view, with indexes 0 to 11.
    // It must stay in step with the highest slot used here, which is uploadCon at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MerchRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order. For example, location is slot 2 but the
    // fourth view argument, and email is slot 9, so any layout change must keep these casts
    // matched to slots.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (LinearLayout) bindings[11]
        );
    // Clearing each view's tag removes the lookup tag mapBindings relied on. setRootTag then links
    // the root view back to this binding so it can be found from the view.
    this.comments.setTag(null);
    this.date.setTag(null);
    this.email.setTag(null);
    this.location.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
    this.mboundView10.setTag(null);
    this.name.setTag(null);
    this.phone.setTag(null);
    this.titile.setTag(null);
    this.titileTo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback49 = new OnClickListener(this, 3);
    mCallback47 = new OnClickListener(this, 1);
    mCallback50 = new OnClickListener(this, 4);
    mCallback48 = new OnClickListener(this, 2);
    // invalidateAll runs after the listeners are built because it requests a rebind, and that
    // first rebind attaches these listener objects to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough for a full refresh. In executeBindings, 0x4 & 0x6 is nonzero, so
        // all texts are set, and 0x4 & 0x4 is nonzero, so the listeners are attached.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-ones start value the field holds
        // before the constructor's invalidateAll replaces it with 0x4.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 40 routes to setScheduleClick and id 21 to setItem, matching the ids those setters pass
    // to notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
    // such variable.
    if (40 == variableId) {
      setScheduleClick((com.dalreto.ui.merch.MerchRequestFragmentViewModel.OnScheduleClick) variable);
    }
    else if (21 == variableId) {
      setItem((com.dalreto.model.MerchSchedulrForm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setScheduleClick(@Nullable com.dalreto.ui.merch.MerchRequestFragmentViewModel.OnScheduleClick ScheduleClick) {
    this.mScheduleClick = ScheduleClick;
    synchronized(this) {
      // Bit 0x1 is outside the 0x6 mask and is not 0x4, so a new handler changes no view. Clicks
      // still use it because the callbacks read mScheduleClick when they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setItem(@Nullable com.dalreto.model.MerchSchedulrForm Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes every text and visibility. It
      // leaves out 0x4, so the listeners are not reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no observed field changed. This binding registers zero local
    // fields, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter called while binding runs sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalreto.ui.merch.MerchRequestFragmentViewModel.OnScheduleClick scheduleClick = mScheduleClick;
    java.lang.String androidXDatabindingExpressionItemStoreOwnerEmail = null;
    java.lang.String androidXDatabindingExpressionItemOwnerName = null;
    java.lang.String androidXDatabindingExpressionItemStoreName = null;
    java.lang.String androidXDatabindingExpressionItemMerchComment = null;
    boolean androidXDatabindingExpressionItemStoreOwnerEmailLengthGt0 = false;
    int androidXDatabindingExpressionItemStoreOwnerEmailLength = 0;
    boolean androidXDatabindingExpressionItemMerchCommentLengthGt0 = false;
    boolean androidXDatabindingExpressionItemCreatedDateLengthGt0 = false;
    int androidXDatabindingExpressionItemStoreLocationLength = 0;
    boolean androidXDatabindingExpressionItemOwnerNameLengthGt0 = false;
    java.lang.String androidXDatabindingExpressionItemCreatedDate = null;
    java.lang.String androidXDatabindingExpressionItemStoreType = null;
    com.dalreto.model.MerchSchedulrForm item = mItem;
    boolean androidXDatabindingExpressionItemStoreLocationLengthGt0 = false;
    int androidXDatabindingExpressionItemMerchCommentLength = 0;
    java.lang.String androidXDatabindingExpressionItemStoreOwnerMobile = null;
    java.lang.String androidXDatabindingExpressionItemStoreLocation = null;
    int androidXDatabindingExpressionItemCreatedDateLength = 0;
    int androidXDatabindingExpressionItemOwnerNameLength = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a null item, every string stays null, each length becomes 0 and each visibility
        // flag false. The views then get null text and a false visibility condition.
        if (item != null) {
            // read item.storeOwnerEmail
            androidXDatabindingExpressionItemStoreOwnerEmail = item.getStoreOwnerEmail();
            // read item.ownerName
            androidXDatabindingExpressionItemOwnerName = item.getOwnerName();
            // read item.storeName
            androidXDatabindingExpressionItemStoreName = item.getStoreName();
            // read item.merchComment
            androidXDatabindingExpressionItemMerchComment = item.getMerchComment();
            // read item.createdDate
            androidXDatabindingExpressionItemCreatedDate = item.getCreatedDate();
            // read item.storeLocation
            androidXDatabindingExpressionItemStoreLocation = item.getStoreLocation();
            // read item.storeType
            androidXDatabindingExpressionItemStoreType = item.getStoreType();
            // read item.storeOwnerMobile
            androidXDatabindingExpressionItemStoreOwnerMobile = item.getStoreOwnerMobile();
        }


        // read (item.storeOwnerEmail).length(), 0 when missing
        androidXDatabindingExpressionItemStoreOwnerEmailLength = androidXDatabindingExpressionItemStoreOwnerEmail != null ? androidXDatabindingExpressionItemStoreOwnerEmail.length() : 0;
        // read (item.ownerName).length(), 0 when missing
        androidXDatabindingExpressionItemOwnerNameLength = androidXDatabindingExpressionItemOwnerName != null ? androidXDatabindingExpressionItemOwnerName.length() : 0;
        // read (item.merchComment).length(), 0 when missing
        androidXDatabindingExpressionItemMerchCommentLength = androidXDatabindingExpressionItemMerchComment != null ? androidXDatabindingExpressionItemMerchComment.length() : 0;
        // read (item.createdDate).length(), 0 when missing
        androidXDatabindingExpressionItemCreatedDateLength = androidXDatabindingExpressionItemCreatedDate != null ? androidXDatabindingExpressionItemCreatedDate.length() : 0;
        // read (item.storeLocation).length(), 0 when missing
        androidXDatabindingExpressionItemStoreLocationLength = androidXDatabindingExpressionItemStoreLocation != null ? androidXDatabindingExpressionItemStoreLocation.length() : 0;


        // read ((item.merchComment).length()) > (0)
        androidXDatabindingExpressionItemMerchCommentLengthGt0 = (androidXDatabindingExpressionItemMerchCommentLength) > (0);
        // read ((item.storeOwnerEmail).length()) > (0)
        androidXDatabindingExpressionItemStoreOwnerEmailLengthGt0 = (androidXDatabindingExpressionItemStoreOwnerEmailLength) > (0);
        // read ((item.ownerName).length()) > (0)
        androidXDatabindingExpressionItemOwnerNameLengthGt0 = (androidXDatabindingExpressionItemOwnerNameLength) > (0);
        // read ((item.createdDate).length()) > (0)
        androidXDatabindingExpressionItemCreatedDateLengthGt0 = (androidXDatabindingExpressionItemCreatedDateLength) > (0);
        // read ((item.storeLocation).length()) > (0)
        androidXDatabindingExpressionItemStoreLocationLengthGt0 = (androidXDatabindingExpressionItemStoreLocationLength) > (0);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Comments go through setHTMLText rather than plain setText. Location gets only a
        // visibility condition here and no text, and phone, titile and titileTo get text but no
        // visibility condition.
        com.ralteto.BindingAdapter.setHTMLText(this.comments, androidXDatabindingExpressionItemMerchComment);
        // Example: an empty merchComment has length 0, so 0 > 0 gives false and comments receives
        // false. A comment of "ok" has length 2, which gives true.
        com.ralteto.BindingAdapter.setConditionVisibility(this.comments, androidXDatabindingExpressionItemMerchCommentLengthGt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, androidXDatabindingExpressionItemCreatedDate);
        com.ralteto.BindingAdapter.setConditionVisibility(this.date, androidXDatabindingExpressionItemCreatedDateLengthGt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, androidXDatabindingExpressionItemStoreOwnerEmail);
        com.ralteto.BindingAdapter.setConditionVisibility(this.email, androidXDatabindingExpressionItemStoreOwnerEmailLengthGt0);
        com.ralteto.BindingAdapter.setConditionVisibility(this.location, androidXDatabindingExpressionItemStoreLocationLengthGt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidXDatabindingExpressionItemOwnerName);
        com.ralteto.BindingAdapter.setConditionVisibility(this.name, androidXDatabindingExpressionItemOwnerNameLengthGt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, androidXDatabindingExpressionItemStoreOwnerMobile);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titile, androidXDatabindingExpressionItemStoreName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titileTo, androidXDatabindingExpressionItemStoreType);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only when bit 0x4 is set, which happens through invalidateAll.
        // Later setItem or setScheduleClick calls reuse the same listener objects.
        this.location.setOnClickListener(mCallback48);
        this.mboundView1.setOnClickListener(mCallback47);
        this.mboundView10.setOnClickListener(mCallback50);
        this.phone.setOnClickListener(mCallback49);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // scheduleClick != null
    boolean scheduleClickJavaLangObjectNull = false;
    // item
    com.dalreto.model.MerchSchedulrForm item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // scheduleClick
    com.dalreto.ui.merch.MerchRequestFragmentViewModel.OnScheduleClick scheduleClick = mScheduleClick;



    // Each case reads mScheduleClick and mItem again at click time and does nothing when the
    // handler is null.
    switch(sourceId) {
      case 3: {
        // scheduleClick
        scheduleClick = mScheduleClick;
        // item
        item = mItem;

        scheduleClickJavaLangObjectNull = (scheduleClick) != (null);
        if (scheduleClickJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            // A null item skips the call, so a phone click before any item is set does nothing.
            if (itemJavaLangObjectNull) {


                scheduleClick.onPhoneClicked(item.getStoreOwnerMobile());
            }
        }
        break;
      }
      case 1: {
        // scheduleClick
        scheduleClick = mScheduleClick;
        // item
        item = mItem;

        scheduleClickJavaLangObjectNull = (scheduleClick) != (null);
        if (scheduleClickJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                scheduleClick.onImagesClicked(item.getUploads());
            }
        }
        break;
      }
      case 4: {
        // scheduleClick
        scheduleClick = mScheduleClick;
        // item
        item = mItem;

        scheduleClickJavaLangObjectNull = (scheduleClick) != (null);
        // Unlike the other three cases, this one checks only the handler, so onScheduleClick
        // receives mItem even when it is null.
        if (scheduleClickJavaLangObjectNull) {



            scheduleClick.onScheduleClick(item);
        }
        break;
      }
      case 2: {
        // scheduleClick
        scheduleClick = mScheduleClick;
        // item
        item = mItem;

        scheduleClickJavaLangObjectNull = (scheduleClick) != (null);
        if (scheduleClickJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                scheduleClick.onLocationClicked(item.getStoreLocation());
            }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scheduleClick
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
