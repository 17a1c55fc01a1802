/*
 * Binds one notification row: a NotificationEntity fills a card's title, date and body texts, and
 * its read state picks the text colors and the card elevation, while taps on the card go to an
 * OnItemTapListener. Each setter stores its value, sets a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views that the set bits affect. The listener is read at tap time, not during binding, so
 * changing it never touches a view. The constructor ends with invalidateAll so that the first pass
 * sets everything, including the click listener.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class NotificationItemBindingImpl extends NotificationItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-mapped views, so mapBindings gets null for
        // both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings collects 4 views from root into an array: 0 is the card, 1 the title, 2 the
     * created-date text and 3 the body text, as the private constructor and executeBindings use
     * them.
     */
    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 1 goes to the superclass, which exposes it as the title field used in
        // executeBindings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once the views have been found, and the root then gets the binding's
        // own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass sets the
        // click listener and every item-driven view.
        invalidateAll();
    }

    /**
     * 0x4 alone refreshes everything, because executeBindings tests 0x4 for the click listener and
     * 0x5 (0x1 | 0x4) for the item views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an unknown id so the caller knows the variable was not taken; a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: item, 29: listener
        if (21 == variableId) {
            setItem((com.dalreto.db.NotificationEntity) variable);
        }
        else if (29 == variableId) {
            setListener((com.dalreto.ui.activity.notification.NotificationInboxViewModel.OnItemTapListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalreto.db.NotificationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, but executeBindings tests only 0x4 and 0x5, so a pass with flags 0x2 updates
     * no view; the new listener takes effect on the next tap.
     */
    @Override
    public void setListener(@Nullable com.dalreto.ui.activity.notification.NotificationInboxViewModel.OnItemTapListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no field change is ever acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.db.NotificationEntity mItem = this.mItem;
        com.dalreto.ui.activity.notification.NotificationInboxViewModel.OnItemTapListener mListener = this.mListener;
        java.lang.String itemGetCreatedDate = null;
        int titleTextColor = 0;
        boolean itemIsRead = false;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetBody = null;
        int bodyTextColor = 0;
        float cardElevation = 0;

        // After setItem the flags are 0x1: 0x1 & 0x5 = 0x1, so the item views refresh, while 0x1 &
        // 0x4 = 0, so the click listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // isRead() is compared with zero, so any nonzero value counts as read. With a null
                // item the strings stay null and itemIsRead stays false, so the row is styled as
                // unread, with black text and five_dp elevation.
                if (mItem != null) {
                    // read mItem.isRead()
                    itemIsRead = mItem.isRead() != 0;
                    // read mItem.getBody()
                    itemGetBody = mItem.getBody();
                    // read mItem.getTitle()
                    itemGetTitle = mItem.getTitle();
                    // read mItem.getCreatedDate()
                    itemGetCreatedDate = mItem.getCreatedDate();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ItemIsRead ? @color/gray_dark : @color/black
                titleTextColor = ((itemIsRead) ? (getColorFromResource(title, R.color.gray_dark)) : (getColorFromResource(title, R.color.black)));
                // read ItemIsRead ? @color/gray_dark : @color/black
                bodyTextColor = ((itemIsRead) ? (getColorFromResource(mboundView3, R.color.gray_dark)) : (getColorFromResource(mboundView3, R.color.black)));
                // read ItemIsRead ? @dimen/two_dp : @dimen/five_dp
                cardElevation = mboundView0.getResources().getDimension((itemIsRead) ? R.dimen.two_dp : R.dimen.five_dp);
        }
        // The click listener object never changes, so it is set only on a full rebind, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setCardElevation(cardElevation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetBody);
            this.mboundView3.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetTitle);
            this.title.setTextColor(titleTextColor);
        }
    }
    /**
     * Reads the item and listener at tap time, so a tap uses the last values set even if no rebind
     * has run yet. sourceId is not checked. With no listener the tap is ignored, and a null item
     * is passed to onTaped as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.dalreto.db.NotificationEntity mItem = this.mItem;
        // listener
        com.dalreto.ui.activity.notification.NotificationInboxViewModel.OnItemTapListener mListener = this.mListener;
        // listener.onTaped(item)
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {


            mListener.onTaped(mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
