/*
 * Binds vertical_item_view to five variables through a dirty-bit mask, so each rebind touches only
 * the views whose inputs changed. Setters store the value, set a bit under the object lock, notify
 * observers and request a rebind. The two lists are also registered in observable slots 0 and 1,
 * so their mutations set the same bits through onFieldChange. executeBindings takes the mask and
 * resets it, reads month, values and currentMonth from itemView to fill the title and two cells
 * with selected or normal styling, and rebuilds the two RecyclerView adapters.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.model.analisys.Item;
import com.dalreto.model.analisys.RowValue;
import com.dalreto.model.analisys.Value;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VerticalItemViewBindingImpl extends VerticalItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 hold continer, line and line2, after slots 0 to 5, which the constructor
        // casts for the views with bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continer, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VerticalItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 covers slots 0 to 8 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VerticalItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for rtlValue and 1 for wsValue, matching the indices used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags these views carried in the inflated layout, now that mapBindings has
        // resolved them.
        this.heading.setTag(null);
        this.heading1.setTag(null);
        this.heading12.setTag(null);
        this.itemsList.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after all fields are assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of all three branch masks in executeBindings (0x2a, 0x30 and
                // 0x25), so it forces a full refresh; earlier bits are replaced, not kept.
                mDirtyFlags = 0x20L;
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
        // Maps generic variable ids to the typed setters. An unknown id returns false and changes
        // nothing; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (38 == variableId) {
            setRtlBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (47 == variableId) {
            setWsValueBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (39 == variableId) {
            setRtlValue((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (46 == variableId) {
            setWsValue((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (26 == variableId) {
            setItemView((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRtlBinding(@Nullable OnItemBind<RowValue> RtlBinding) {
        this.mRtlBinding = RtlBinding;
        synchronized(this) {
            // Bit 0x4 feeds only the itemsList adapter branch, mask 0x25.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setWsValueBinding(@Nullable OnItemBind<RowValue> WsValueBinding) {
        this.mWsValueBinding = WsValueBinding;
        synchronized(this) {
            // Bit 0x8 feeds only the heading adapter branch, mask 0x2a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRtlValue(@Nullable ObservableArrayList<RowValue> RtlValue) {
        // Registers the list in slot 0 before storing it, moving the listener off any earlier
        // list; null just drops the registration.
        updateRegistration(0, RtlValue);
        this.mRtlValue = RtlValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setWsValue(@Nullable ObservableArrayList<RowValue> WsValue) {
        // Same as setRtlValue but with slot 1, so edits to this list set bit 0x2 instead of 0x1.
        updateRegistration(1, WsValue);
        this.mWsValue = WsValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable Item ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            // Bit 0x10 feeds only the cell and title branch, mask 0x30, which reloads every text,
            // drawable and color derived from itemView in one step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRtlValue((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
            case 1 :
                return onChangeWsValue((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRtlValue(ObservableArrayList<RowValue> RtlValue, int fieldId) {
        // Any fieldId other than 0 leaves the mask unchanged and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWsValue(ObservableArrayList<RowValue> WsValue, int fieldId) {
        // Same rule as onChangeRtlValue, setting bit 0x2 so only the heading adapter is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the same lock means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one snapshot.
        final OnItemBind<RowValue> rtlBinding = mRtlBinding;
        final OnItemBind<RowValue> wsValueBinding = mWsValueBinding;
        final ObservableArrayList<RowValue> rtlValue = mRtlValue;
        androidx.databinding.ObservableArrayList<RowValue> wsValue = mWsValue;
        final Item itemView = mItemView;
        // These start as null, 0 or false and keep those values when the itemView branch is
        // skipped; in that case the view updates that would use them are skipped too.
        android.graphics.drawable.Drawable heading1HeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor = null;
        int heading1HeadingTextColorBlack = 0;
        android.graphics.drawable.Drawable heading12HeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor = null;
        int heading12HeadingTextColorWhiteHeadingTextColorBlack = 0;
        java.lang.String itemViewMonth = null;
        int mainTitleSelectedHeadingTextColorWhiteHeadingTextColorBlack = 0;
        boolean selected = false;
        android.graphics.drawable.Drawable mainTitleSelectedHeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor = null;
        java.lang.String itemViewValues0StoreType = null;
        java.util.List<com.dalreto.model.analisys.Value> itemViewValues = null;
        Value itemViewValues1 = null;
        Value itemViewValues0 = null;
        java.lang.String itemViewValues1StoreType = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // A null itemView leaves month and values null and selected false, so the title
                // and both cells get empty text and the unselected drawable and black text color.
                if (itemView != null) {
                    // read itemView.month
                    itemViewMonth = itemView.getMonth();
                    // read itemView.values
                    itemViewValues = itemView.getValues();
                    // read itemView.currentMonth
                    selected = itemView.isCurrentMonth();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read selected ? @drawable/table_cell_color_selected : @drawable/table_cell_color
            heading1HeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor = ((selected) ? (AppCompatResources.getDrawable(heading1.getContext(), R.drawable.table_cell_color_selected)) : (AppCompatResources.getDrawable(heading1.getContext(), R.drawable.table_cell_color)));
            // read selected ? @drawable/table_cell_color_selected : @drawable/table_cell_color
            heading12HeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor = ((selected) ? (AppCompatResources.getDrawable(heading12.getContext(), R.drawable.table_cell_color_selected)) : (AppCompatResources.getDrawable(heading12.getContext(), R.drawable.table_cell_color)));
            // read selected ? @drawable/table_cell_color_selected : @drawable/table_cell_color
            mainTitleSelectedHeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor = ((selected) ? (AppCompatResources.getDrawable(mainTitle.getContext(), R.drawable.table_cell_color_selected)) : (AppCompatResources.getDrawable(mainTitle.getContext(), R.drawable.table_cell_color)));
            // read selected ? @color/white : @color/black
            mainTitleSelectedHeadingTextColorWhiteHeadingTextColorBlack = ((selected) ? (getColorFromResource(mainTitle, R.color.white)) : (getColorFromResource(mainTitle, R.color.black)));
            // read selected ? @color/white : @color/black
            heading12HeadingTextColorWhiteHeadingTextColorBlack = ((selected) ? (getColorFromResource(heading12, R.color.white)) : (getColorFromResource(heading12, R.color.black)));
            // read selected ? @color/white : @color/black
            heading1HeadingTextColorBlack = ((selected) ? (getColorFromResource(heading1, R.color.white)) : (getColorFromResource(heading1, R.color.black)));

            // A missing entry (a list of 0 or 1 items) or a null entry gives a null store type and
            // clears that cell's text.
            if(itemViewValues != null) {
                // read itemView.values[1]
                itemViewValues1 = getFromList(itemViewValues, 1);
                // read itemView.values[0]
                itemViewValues0 = getFromList(itemViewValues, 0);
            }
                // heading1 shows the store type of values[0] and heading12 that of values[1];
                // entries past index 1 are never read.
                if (itemViewValues0 != null) {
                    // read itemView.values[0].storeType
                    itemViewValues0StoreType = itemViewValues0.getStoreType();
                }
                if (itemViewValues1 != null) {
                    // read itemView.values[1].storeType
                    itemViewValues1StoreType = itemViewValues1.getStoreType();
                }
        }
        // Runs when wsValue, wsValueBinding or a full invalidation is pending; a change in
        // itemView alone skips it.
        if ((dirtyFlags & 0x2aL) != 0) {

            // The current list and item binding go to the library as they are, null included.
            BindingRecyclerViewAdapters.setAdapter(this.heading, BindingCollectionAdapters.toItemBinding(wsValueBinding), wsValue, null, null, null, null);
        }
        // Each of the three text views gets its background, then its text, then its color, all
        // chosen by the same selected flag. Example: currentMonth true gives
        // table_cell_color_selected and white for all three; false gives table_cell_color and
        // black.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.heading1, heading1HeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading1, itemViewValues0StoreType);
            // Despite its name, this value is white when selected and black otherwise, like the
            // colors for the other two views.
            this.heading1.setTextColor(heading1HeadingTextColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.heading12, heading12HeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading12, itemViewValues1StoreType);
            this.heading12.setTextColor(heading12HeadingTextColorWhiteHeadingTextColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainTitle, mainTitleSelectedHeadingBackgroundDrawableRIdTableCellColorSelectedHeadingBackgroundDrawableRIdTableCellColor);
            // The title shows the month string as returned; null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, itemViewMonth);
            this.mainTitle.setTextColor(mainTitleSelectedHeadingTextColorWhiteHeadingTextColorBlack);
        }
        // Runs when rtlValue, rtlBinding or a full invalidation is pending, independent of the
        // other two branches.
        if ((dirtyFlags & 0x25L) != 0) {

            // Follows the same pattern as heading, but with the rtl list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.itemsList, BindingCollectionAdapters.toItemBinding(rtlBinding), rtlValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rtlValue
        flag 1 (0x2L): wsValue
        flag 2 (0x4L): rtlBinding
        flag 3 (0x8L): wsValueBinding
        flag 4 (0x10L): itemView
        flag 5 (0x20L): null
        flags 6-17 (0x40L-0x20000L): branches of itemView.currentMonth
    flag mapping end*/
}
