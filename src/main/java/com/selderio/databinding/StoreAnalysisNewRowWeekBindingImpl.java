/*
 * Binds one weekly store-analysis row: a category title, two shop labels and two RecyclerViews,
 * each list fed by its own ObservableArrayList of RowValue and its own item binding. Each setter
 * stores its value in a field inherited from the superclass, sets that value's dirty bit and asks
 * for a rebind. Changes inside either observed list come back through onFieldChange and set bit
 * 0x1 or 0x2. executeBindings takes and clears the bits under the lock. If any bit in 0xff is set,
 * it rereads every variable and reapplies all three texts and both adapters.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class StoreAnalysisNewRowWeekBindingImpl extends StoreAnalysisNewRowWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds points four view ids at slots 3, 5, 7 and 9 of the
        // bindings array, so mapBindings finds those views by id rather than by binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightw, 3);
        sViewsWithIds.put(R.id.rightq, 5);
        sViewsWithIds.put(R.id.rightww, 7);
        sViewsWithIds.put(R.id.rightdfg, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StoreAnalysisNewRowWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots. Slot 0 is the root, 1, 2, 4, 6 and 8 are found by binding tag,
        // and the other four come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisNewRowWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 holds items and slot 1 holds
        // itemsRetail; these match the ids passed to updateRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.retailer.setTag(null);
        this.title.setTag(null);
        this.wsList.setTag(null);
        this.wsww.setTag(null);
        this.wwe.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no variable and means "rebind everything". It lies inside
                // the 0xff mask, so the whole body of executeBindings runs. It also replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a list change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((com.dalreto.model.analysisnew.AnalysisReportData) variable);
        }
        else if (27 == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (22 == variableId) {
            setItemBind((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (28 == variableId) {
            setItemsRetail((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (23 == variableId) {
            setItemBindRetail((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.model.analysisnew.AnalysisReportData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> ItemBind) {
        this.mItemBind = ItemBind;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemsRetail(@Nullable androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> ItemsRetail) {
        this.mItemsRetail = ItemsRetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemBindRetail(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> ItemBindRetail) {
        this.mItemBindRetail = ItemBindRetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * writes it to no view.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings. Any other id returns false,
        // which schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsObserved((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
            case 1 :
                return onChangeItemsRetailObserved((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsObserved(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> ItemsObserved, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableArrayList sends on every
        // change. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsRetailObserved(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> ItemsRetailObserved, int fieldId) {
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
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter running at the same
            // moment either lands in this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.model.analysisnew.AnalysisReportData item = mItem;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> items = mItems;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> itemBind = mItemBind;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> itemsRetail = mItemsRetail;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> itemBindRetail = mItemBindRetail;
        java.lang.Integer position = mPosition;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> itemsObserved = null;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> itemsRetailObserved = null;
        java.lang.String itemCategory = null;
        java.util.List<com.dalreto.model.analysisnew.ShopType> itemShopType = null;
        java.lang.String itemShopTypeInt0Shop = null;
        java.lang.String itemShopTypeInt1Shop = null;

        // Every bit shares one mask, so any change redoes the whole row. For example, adding one
        // RowValue to items sets 0x1, and 0x1 & 0xff is non-zero, so all texts and both adapters
        // are applied again.
        if ((dirtyFlags & 0xffL) != 0) {
            itemsObserved = items;
            // Moves slot 0's list listener from the previously bound list to the current one. A
            // null list only drops the old registration.
            updateRegistration(0, itemsObserved);
            itemsRetailObserved = itemsRetail;
            updateRegistration(1, itemsRetailObserved);
            if (item != null) {
                // read item.shopType
                itemShopType = item.getShopType();
                // read item.category
                itemCategory = item.getCategory();
            }
            // read item.shopType[0].shop and item.shopType[1].shop, "" when shopType is empty
            if (itemShopType != null && itemShopType.size() > 0) {
                // With one shopType entry, wsww gets that entry's shop and the retailer label gets
                // null, because size > 1 fails. A null entry also yields null.
                itemShopTypeInt0Shop = itemShopType.get(0) != null ? itemShopType.get(0).getShop() : null;
                itemShopTypeInt1Shop = itemShopType.size() > 1 && itemShopType.get(1) != null ? itemShopType.get(1).getShop() : null;
            }
            else {
                // Reached when item is null or its shopType is null or empty. Both labels get "",
                // while the title gets a null category when item is null.
                itemShopTypeInt0Shop = "";
                itemShopTypeInt1Shop = "";
            }
        }
        if ((dirtyFlags & 0xffL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wsww, itemShopTypeInt0Shop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retailer, itemShopTypeInt1Shop);
            // Each RecyclerView gets its own list and its own item binding, turned into an item
            // binding by toItemBinding; the four trailing nulls leave the adapter's other options
            // unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.wsList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBind), items, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.wwe, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindRetail), itemsRetail, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemsRetail
        flag 2 (0x4L): item
        flag 3 (0x8L): items
        flag 4 (0x10L): itemBind
        flag 5 (0x20L): itemsRetail
        flag 6 (0x40L): itemBindRetail
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
