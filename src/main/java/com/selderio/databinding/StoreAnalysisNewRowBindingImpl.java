/*
 * Pushes an AnalysisReportData and two RowValue lists into the row's three text views and two
 * RecyclerViews. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits touch. The bits are 0x1 itemsRetail, 0x2 items, 0x4 item, 0x10 itemBindRetail, 0x20
 * itemBind and 0x40 everything, while 0x80 to 0x400 exist only inside one pass. The two lists are
 * observed as fields 0 and 1, so edits to their contents also set their bits.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreAnalysisNewRowBindingImpl extends StoreAnalysisNewRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StoreAnalysisNewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root at 0, then title 1, ws 2, list 3, retailer 4 and list2 5, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisNewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed slot per ObservableArrayList, matching the ids 0 and 1 used
        // by updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // references are held.
        this.list.setTag(null);
        this.list2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retailer.setTag(null);
        this.title.setTag(null);
        this.ws.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every view dirty so the first pass fills them even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 is part of every mask executeBindings tests
                // (0x44, 0x62, 0x51), so it alone rebinds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or list change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 21 item, 34 position, 28 itemsRetail, 23 itemBindRetail, 22 itemBind, 27 items
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((com.dalreto.model.analysisnew.AnalysisReportData) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setItemsRetail((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (23 == variableId) {
            setItemBindRetail((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (22 == variableId) {
            setItemBind((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (27 == variableId) {
            setItems((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives the three text views, and notifyPropertyChanged(21) tells this binding's
     * listeners that item changed.
     */
    public void setItem(@Nullable com.dalreto.model.analysisnew.AnalysisReportData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored: no bit, notification or rebind follows, as no view in this row reads
        // position.
        this.mPosition = Position;
    }
    public void setItemsRetail(@Nullable androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> ItemsRetail) {
        // Moves the change listener from the old list to this one, or drops it on null, so later
        // edits to the list reach onFieldChange as field 0.
        updateRegistration(0, ItemsRetail);
        this.mItemsRetail = ItemsRetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemBindRetail(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> ItemBindRetail) {
        this.mItemBindRetail = ItemBindRetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> ItemBind) {
        this.mItemBind = ItemBind;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> Items) {
        // Same as for itemsRetail but under field 1, which onFieldChange routes to onChangeItems.
        updateRegistration(1, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those given to updateRegistration; any other id is ignored and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsRetail((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change needs a rebind; bit 0x1 then makes the
     * adapter of list2 refresh.
     */
    private boolean onChangeItemsRetail(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> ItemsRetail, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> Items, int fieldId) {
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
            // Clearing inside the lock means a setter that runs during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.model.analysisnew.AnalysisReportData item = mItem;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> itemsRetail = mItemsRetail;
        java.lang.String itemCategory = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> itemBindRetail = mItemBindRetail;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue> itemBind = mItemBind;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue> items = mItems;
        boolean itemShopTypeSizeGreaterThanZero = false;
        int itemShopTypeSize = 0;
        java.util.List<com.dalreto.model.analysisnew.ShopType> itemShopType = null;

        // Runs when item changed or on a full invalidate.
        if ((dirtyFlags & 0x44L) != 0) {
            if (item != null) {
                // read item.shopType
                itemShopType = item.getShopType();
                // read item.category
                itemCategory = item.getCategory();
            }


            // read item.shopType.size()
            itemShopTypeSize = itemShopType != null ? itemShopType.size() : 0;
            // read item.shopType.size() > 0
            itemShopTypeSizeGreaterThanZero = itemShopTypeSize > 0;
            // A null item or shopType counts as size 0. A non-empty list adds 0x100 and 0x400 so
            // the blocks below read entries 0 and 1. An empty one adds 0x80 and 0x200, which no
            // block tests, so nothing is read. For example, a shopType of size 1 passes size > 0,
            // so both reads run.
            if((dirtyFlags & 0x44L) != 0) {
                if(itemShopTypeSizeGreaterThanZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        java.lang.String itemShopTypeInt1Shop = null;
        com.dalreto.model.analysisnew.ShopType itemShopTypeInt1 = null;

        if ((dirtyFlags & 0x400L) != 0) {

                // Index 1 is read only when it exists; with one shop, itemShopTypeInt1 stays null
                // and the retailer text becomes null.
                if (itemShopType != null && itemShopType.size() > 1) {
                    // read item.shopType[1]
                    itemShopTypeInt1 = itemShopType.get(1);
                }
                // read item.shopType[1].shop
                itemShopTypeInt1Shop = itemShopTypeInt1 != null ? itemShopTypeInt1.getShop() : null;
        }
        java.lang.String itemShopTypeInt0Shop = null;
        com.dalreto.model.analysisnew.ShopType itemShopTypeInt0 = null;

        if ((dirtyFlags & 0x100L) != 0) {

                // No size check is needed here: 0x100 is set only when the size is above 0, so
                // index 0 exists.
                if (itemShopType != null) {
                    // read item.shopType[0]
                    itemShopTypeInt0 = itemShopType.get(0);
                }
                // read item.shopType[0].shop
                itemShopTypeInt0Shop = itemShopTypeInt0 != null ? itemShopTypeInt0.getShop() : null;
        }
        java.lang.String itemShopTypeSizeGreaterThanZeroItemShopTypeInt1Shop = null;
        java.lang.String itemShopTypeSizeGreaterThanZeroItemShopTypeInt0Shop = null;

        // An empty or missing shop list shows an empty string in both texts; otherwise each shows
        // its shop name, which may be null.
        if ((dirtyFlags & 0x44L) != 0) {

                // read item.shopType.size() > 0 ? item.shopType[1].shop : ""
                itemShopTypeSizeGreaterThanZeroItemShopTypeInt1Shop = ((itemShopTypeSizeGreaterThanZero) ? (itemShopTypeInt1Shop) : (""));
                // read item.shopType.size() > 0 ? item.shopType[0].shop : ""
                itemShopTypeSizeGreaterThanZeroItemShopTypeInt0Shop = ((itemShopTypeSizeGreaterThanZero) ? (itemShopTypeInt0Shop) : (""));
        }

        if ((dirtyFlags & 0x44L) != 0) {

            // ws shows the first shop's name and retailer the second; for shops [A, B], ws gets
            // A's shop and retailer gets B's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retailer, itemShopTypeSizeGreaterThanZeroItemShopTypeInt1Shop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ws, itemShopTypeSizeGreaterThanZeroItemShopTypeInt0Shop);
        }
        // 0x62 covers items (0x2), itemBind (0x20) and a full invalidate, so list rebinds when
        // either of its inputs changes.
        if ((dirtyFlags & 0x62L) != 0) {

            // toItemBinding wraps itemBind, and the trailing nulls leave the library's optional
            // adapter settings at their defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBind), items, null, null, null, null);
        }
        // 0x51 applies the same rule to list2: itemsRetail (0x1), itemBindRetail (0x10) or a full
        // invalidate.
        if ((dirtyFlags & 0x51L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindRetail), itemsRetail, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
