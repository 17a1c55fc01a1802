/*
 * Binds a calendar entry's month and year text views to a DateSelection item, and forwards taps on
 * the month view to an OnDateClicked listener. The setters and the observable-change callback only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and refreshes only the views whose inputs changed. The item is observed
 * through registration slot 0, so its property notifications arrive in onFieldChange. The listener
 * is never applied to a view; the click path reads it, together with the item, at the moment of
 * the tap.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

/**
 * Implements the callback Listener so that mCallback24, which is built with this binding, can hand
 * taps back to _internalCallbackOnClick.
 */
public class CalendarItemBindingImpl extends CalendarItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to splice in.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The gof view has no binding tag of its own, so it is mapped by id into slot 3 of the
        // bindings array. The other slots are found through the layout's binding tags.
        sViewsWithIds.put(R.id.gof, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CalendarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, two text views in slots 1 and 2, and the id-mapped card
        // view in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can register. It matches the
        // single slot 0 that setItem uses.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already located the views by their tags, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.yearTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with only the 0x8 full-rebind bit. The first
        // executeBindings then sets the texts, the colour, the background and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the item was replaced or changed as a whole, 0x2 the
                // listener was replaced, 0x4 item property 20 changed, and 0x8 means everything.
                // Bits 0x10 to 0x200 are set only inside executeBindings, to record which branch
                // of a conditional was taken.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 for a listener change, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 selects the item and id 10 the listener. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (21 == variableId) {
            setItem((com.dalreto.improvments.PayoutDetailActivityImproved.DateSelection) variable);
        }
        else if (10 == variableId) {
            setDateSelectionListener((com.dalreto.improvments.PayoutDetailActivityImproved.OnDateClicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.improvments.PayoutDetailActivityImproved.DateSelection Item) {
        // Registering in slot 0 drops the observer on the previous item and subscribes to the new
        // one, so later property changes reach onFieldChange. A null item only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setDateSelectionListener(@Nullable com.dalreto.improvments.PayoutDetailActivityImproved.OnDateClicked DateSelectionListener) {
        // The listener is read only when the month view is tapped, so executeBindings never checks
        // its bit 0x2.
        this.mDateSelectionListener = DateSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, and setItem is what makes it.
                return onChangeItem((com.dalreto.improvments.PayoutDetailActivityImproved.DateSelection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dalreto.improvments.PayoutDetailActivityImproved.DateSelection Item, int fieldId) {
        // Field id 0 marks the whole item as changed, the same as setItem does: the texts, the
        // colour and the background are all refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Property 20 sets only 0x4. That bit is in the 0xd mask but not in 0x9, so only the
            // month background is recomputed; the texts and the year colour stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // False tells the framework that no other property of the item affects these views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMonth = null;
        boolean isSelectedItem = false;
        android.graphics.drawable.Drawable orCreateOverride = null;
        android.graphics.drawable.Drawable orCreateOverride1 = null;
        java.lang.String itemYear = null;
        java.lang.Boolean itemIsDataAvailable = null;
        com.dalreto.improvments.PayoutDetailActivityImproved.DateSelection item = mItem;
        int colorFromResource = 0;
        boolean safeUnboxItemIsSelected = false;
        com.dalreto.improvments.PayoutDetailActivityImproved.OnDateClicked dateSelectionListener = mDateSelectionListener;

        // 0xd combines a new item, property 20 and a full rebind, and every one of them needs
        // isDataAvailable. A null item or a null Boolean unboxes to false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.isDataAvailable
                    itemIsDataAvailable = item.isDataAvailable();
                }


                // read safe_unbox(item.isDataAvailable)
                safeUnboxItemIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemIsDataAvailable);
            // Records the isDataAvailable branch for the text and colour path (0x80 for true, 0x40
            // for false) and for the background path (0x200 for true, 0x100 for false).
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxItemIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxItemIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // For example, an item with data gets black year text, while an item without data, or
            // a null item, gets gray_dark.
            if ((dirtyFlags & 0x9L) != 0) {
                // read safe_unbox(item.isDataAvailable) ? @color/black : @color/gray_dark
                colorFromResource = safeUnboxItemIsSelected ? getColorFromResource(yearTitle, R.color.black) : getColorFromResource(yearTitle, R.color.gray_dark);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.month
                    itemMonth = item.getMonth();
                    // read item.year
                    itemYear = item.getYear();
                }
            }
        }
        // isSelected is read only when the item has data, because only that branch of the
        // background choice uses the pair of selected drawables.
        if ((dirtyFlags & 0x200L) != 0) {
                if (item != null) {
                    // read item.isSelected
                    isSelectedItem = item.isIsSelected();
                }


            if((dirtyFlags & 0x200L) != 0) {
                if(isSelectedItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected ? @drawable/grey_border_line_improved_selected_data : @drawable/grey_border_line_improved_selected_date
                orCreateOverride1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.month.getContext(), isSelectedItem ? R.drawable.grey_border_line_improved_selected_data : R.drawable.grey_border_line_improved_selected_date);
        }
        // For an item with data this stays null, since only the no-data branch below uses it.
        if ((dirtyFlags & 0xdL) != 0) {

            // read safe_unbox(item.isDataAvailable) ? null : @drawable/grey_border_line_improved_date
            orCreateOverride = safeUnboxItemIsSelected ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.month.getContext(), R.drawable.grey_border_line_improved_date);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // An item with data that is selected gets grey_border_line_improved_selected_data. An
            // item with data that is not selected gets grey_border_line_improved_selected_date. An
            // item without data gets grey_border_line_improved_date.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.month, safeUnboxItemIsSelected ? orCreateOverride1 : orCreateOverride);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind, which
            // the constructor requests.
            this.month.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // If the item is null, both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, itemMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTitle, itemYear);
            this.yearTitle.setTextColor(colorFromResource);
        }
    }
    /**
     * Runs when the month view is tapped. The item and listener are copied into locals first, so a
     * setter running at the same time cannot swap them between the checks and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.dalreto.improvments.PayoutDetailActivityImproved.DateSelection item = mItem;
        // dateSelectionListener
        com.dalreto.improvments.PayoutDetailActivityImproved.OnDateClicked dateSelectionListener = mDateSelectionListener;



        itemJavaLangObjectNull = (item) != (null);
        // A tap with no item bound does nothing.
        if (itemJavaLangObjectNull) {



            // read item.isDataAvailable
            java.lang.Boolean itemIsDataAvailable = item.isDataAvailable();
            // read item.isSelected
            boolean itemIsSelected = item.isIsSelected();
            // read item.isDataAvailable && !item.isSelected
            java.lang.Boolean itemIsDataAvailableItemIsSelected = (itemIsDataAvailable) && (!itemIsSelected);
            // read item.isDataAvailable && !item.isSelected ? dateSelectionListener : null
            com.dalreto.improvments.PayoutDetailActivityImproved.OnDateClicked DateSelectionListenerItemIsDataAvailableItemIsSelectedDateSelectionListenerNull = null;

            // The listener is called only for an item that has data and is not yet selected, and
            // only if a listener is set; it receives the item's payOutId. For example, tapping a
            // month that is already selected does nothing.
            DateSelectionListenerItemIsDataAvailableItemIsSelectedDateSelectionListenerNull = ((itemIsDataAvailableItemIsSelected? true : false) ? dateSelectionListener : null);

            if ((DateSelectionListenerItemIsDataAvailableItemIsSelectedDateSelectionListenerNull) != (null)) {
                // read item.payOutId
                DateSelectionListenerItemIsDataAvailableItemIsSelectedDateSelectionListenerNull.onDateSelected(item.getPayOutId());
            }
        }
    }
}
