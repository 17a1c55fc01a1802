/*
 * Implements the registration dialog binding with a bit mask of dirty flags. Each setter stores
 * its value, sets its bit, notifies observers and requests a rebind; executeBindings later pushes
 * only the affected values into the title view and the RecyclerView. The items list is also
 * observed, so a change inside the list marks it dirty without the setter being called. Bit 0x1 is
 * items, 0x2 is title, 0x4 is adapter, 0x8 is item binding, and 0x10 is the full refresh set by
 * invalidateAll. Every read and write of the mask in this class happens under the object's lock.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class ListItemRegistrationDialogBindingImpl extends ListItemRegistrationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills: search lands in
        // slot 3 and line in slot 4, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ListItemRegistrationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemRegistrationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched observables; only the items list, as local field 0, is
        // registered.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared after mapping so these views no longer carry the markers that
        // mapBindings read.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titlse.setTag(null);
        setRootTag(root);
        // Queues a first full binding pass so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone satisfies every mask tested in
                // executeBindings, since 0x12 and 0x1d both contain it.
                mDirtyFlags = 0x10L;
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

    // Variable ids: 43 title, 1 adapter, 24 itemBinding, 27 items
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so a caller can tell the variable does not belong to
        // this layout. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.dalreto.ItemFilterDialogAdapter) variable);
        }
        else if (24 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalreto.model.DataItem>) variable);
        }
        else if (27 == variableId) {
            setItems((androidx.databinding.ObservableList<com.dalreto.model.DataItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.dalreto.ItemFilterDialogAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalreto.model.DataItem> ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItems(@Nullable androidx.databinding.ObservableList<com.dalreto.model.DataItem> Items) {
        // Registers this binding on the new list under local field 0 before storing it, so later
        // changes to the list's contents reach onFieldChange.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered in setItems; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.dalreto.model.DataItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.dalreto.model.DataItem> Items, int fieldId) {
        // fieldId 0 is the "all properties" id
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
            // Copies and clears the mask under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.dalreto.ItemFilterDialogAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalreto.model.DataItem> itemBinding = mItemBinding;
        androidx.databinding.ObservableList<com.dalreto.model.DataItem> items = mItems;

        boolean titleIfTitleNotNullLengthGt0Else0 = false;

        // 0x12 means title or full refresh. Example: the title "Pick" has length 4, so the flag is
        // true, while a null or empty title gives false.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read (title != null ? title.length() : 0) > 0
                    titleIfTitleNotNullLengthGt0Else0 = ((title) != (null) ? (title).length() : 0) > 0;
        }
        // 0x1d combines items, adapter, item binding and full refresh, so a change to any of them
        // reapplies the RecyclerView adapter. A title change alone (0x2) skips this step.
        if ((dirtyFlags & 0x1dL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemBinding, items, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlse, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Passes the non-empty-title flag with the title view to the visibility binding
            // adapter.
            com.ralteto.BindingAdapter.setConditionVisibility(this.titlse, titleIfTitleNotNullLengthGt0Else0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
