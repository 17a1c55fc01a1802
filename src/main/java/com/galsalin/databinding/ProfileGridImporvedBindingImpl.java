/*
 * Concrete binding for the profile grid: it connects an ItemBinding and an observable list of JSON
 * objects to the RecyclerView through BindingRecyclerViewAdapters.setAdapter. Setting either
 * variable, a change inside the list, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, re-registers the current list as
 * observed field 0, and passes both values to the adapter. That registration is what makes
 * onFieldChange fire when the list's contents change.
 */
package com.galsalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ProfileGridImporvedBindingImpl extends ProfileGridImporvedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProfileGridImporvedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileGridImporvedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has 1 local field: slot 0, which updateRegistration uses for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit reserved for invalidateAll. It falls inside the 0xf mask, so the
                // first pass installs the adapter even while both variables are still null.
                mDirtyFlags = 0x8L;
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
        // 24 and 27 are the ids the two setters send with notifyPropertyChanged. Any other id
        // returns false.
        if (24 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<org.json.JSONObject>) variable);
        }
        else if (27 == variableId) {
            setItems((androidx.databinding.ObservableArrayList<org.json.JSONObject>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<org.json.JSONObject> ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItems(@Nullable androidx.databinding.ObservableArrayList<org.json.JSONObject> Items) {
        this.mItems = Items;
        synchronized(this) {
            // 0x4 marks a new list reference; 0x1 instead marks a change inside the observed list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list registered in executeBindings. No other slot is
                // registered, so any other id falls through to false.
                return onChangeItemsObserved((androidx.databinding.ObservableArrayList<org.json.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsObserved(androidx.databinding.ObservableArrayList<org.json.JSONObject> ItemsObserved, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1). Returning true reports the change as
        // handled, which schedules a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<org.json.JSONObject> itemBinding = mItemBinding;
        androidx.databinding.ObservableArrayList<org.json.JSONObject> items = mItems;
        androidx.databinding.ObservableArrayList<org.json.JSONObject> itemsObserved = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // updateRegistration moves the slot-0 listener to the current list. After
            // setItems(newList), changes to the old list no longer trigger rebinds.
            itemsObserved = items;
            updateRegistration(0, itemsObserved);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits reaches this call; for example, an added item sets 0x1, and 0x1
            // & 0xf = 1. The four trailing nulls are passed for the adapter's remaining options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemBinding
        flag 2 (0x4L): items
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
