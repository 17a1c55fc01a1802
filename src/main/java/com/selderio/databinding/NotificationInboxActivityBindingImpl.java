/*
 * Implements the notification inbox binding by keeping a RecyclerView, an empty-state image and a
 * text view in step with the view model's notification list. Three dirty bits track a changed
 * list, a new view model and a full invalidation. setViewModel and list-change callbacks set bits
 * and request a rebind. executeBindings then clears the bits, re-reads the list and its item
 * binding, re-registers the list observer, and pushes the list and an is-empty flag to the views.
 * Access to mDirtyFlags is synchronized, because setters and change callbacks may run outside the
 * rebind.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class NotificationInboxActivityBindingImpl extends NotificationInboxActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toolBar is mapped by id, to slot 4 of the bindings array. The other bound views are
        // found by their tags when mapBindings runs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public NotificationInboxActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: root at 0, RecyclerView at 1, image at 2, text view at
        // 3 and toolbar at 4. The indexes below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationInboxActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, index 0, which is used for the notification
        // list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again.
        this.emptyImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are populated before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only the invalidate-all bit and discards any
                // other pending bits. It still falls inside the 0x7 mask that executeBindings
                // checks.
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
        // 45 is the generated id of the viewModel variable
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.notification.NotificationInboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalreto.ui.activity.notification.NotificationInboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the list and item binding are
            // re-read from the new instance.
            mDirtyFlags |= 0x2L;
        }
        // 45 is the viewModel variable id also checked in setVariable; observers of that property
        // are notified before the rebind is queued.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the notification list registered in executeBindings, so its changes
                // are routed to the list handler.
                return onChangeViewModelNotificationItem((androidx.databinding.ObservableArrayList<com.dalreto.db.NotificationEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationItem(androidx.databinding.ObservableArrayList<com.dalreto.db.NotificationEntity> ViewModelNotificationItem, int fieldId) {
        // fieldId 0 is the list-level change notification. Returning true marks the list dirty and
        // lets the base class schedule a rebind, while other field ids are ignored.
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
        // The flags are copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.dalreto.db.NotificationEntity> viewModelNotificationItem = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.db.NotificationEntity> viewModelNotificationItemBind = null;
        com.dalreto.ui.activity.notification.NotificationInboxViewModel viewModel = mViewModel;
        int viewModelNotificationItemSize = 0;
        boolean viewModelNotificationItemEmptyIntBooleanBooleanInt300Int0 = false;

        // 0x7 covers all three bits, so a list change, a new view model or a full invalidation
        // each re-reads everything below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notificationItem
                    viewModelNotificationItem = viewModel.getNotificationItem();
                    // read viewModel.notificationItemBind
                    viewModelNotificationItemBind = viewModel.getNotificationItemBind();
                }
                // Moves the slot-0 observer to the current list. With a null view model the list
                // stays null, and the slot is registered with null.
                updateRegistration(0, viewModelNotificationItem);


                if (viewModelNotificationItem != null) {
                    // read viewModel.notificationItem.size()
                    viewModelNotificationItemSize = viewModelNotificationItem.size();
                }
                // read viewModel.notificationItem.empty ? true : false
                viewModelNotificationItemEmptyIntBooleanBooleanInt300Int0 = ((viewModelNotificationItemSize) > (0) ? true : false) ? false : true;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same flag is passed to setConditionVisibility for the image and for the text
            // view at slot 3.
            com.ralteto.BindingAdapter.setConditionVisibility(this.emptyImage, viewModelNotificationItemEmptyIntBooleanBooleanInt300Int0);
            // The RecyclerView receives the list together with an item binding built from the view
            // model's OnItemBind. The remaining adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelNotificationItemBind), viewModelNotificationItem, null, null, null, null);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView3, viewModelNotificationItemEmptyIntBooleanBooleanInt300Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
