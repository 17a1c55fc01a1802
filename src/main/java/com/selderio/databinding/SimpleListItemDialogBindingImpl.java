/*
 * Shows a DataItem's description in a row and reports taps on the row to a pick listener. setItem
 * and setOnItemPickListener each set their own dirty bit and schedule a rebind. executeBindings
 * rereads the description for any bit and attaches the click callback only on the 0x4 pass from
 * invalidateAll. The tap path reads both variables at click time, so the listener receives the
 * most recently set item.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

public class SimpleListItemDialogBindingImpl extends SimpleListItemDialogBinding implements OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The text view in slot 1, which displays the item description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SimpleListItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SimpleListItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No registrations: the item and listener are plain variables, so only their setters
        // trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.selderio.generated.callback.OnClickListener(this, 71);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside the 0x7 text mask, so the
                // description is rebound along with the click listener.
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
        // Ids 21 and 31 select the item and the listener; any other id returns false.
        if (21 == variableId) {
            setItem((com.dalreto.model.DataItem) variable);
        }
        else if (31 == variableId) {
            setOnItemPickListener((com.dalreto.components.CompoPickerTextField.OnItemPickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.model.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem sets 0x1; 0x1 & 0x7 is non-zero, so the description is refreshed,
            // but 0x1 & 0x4 is zero, so the click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnItemPickListener(@Nullable com.dalreto.components.CompoPickerTextField.OnItemPickListener OnItemPickListener) {
        this.mOnItemPickListener = OnItemPickListener;
        synchronized(this) {
            // The listener bit also passes the 0x7 check, so the text is reread even though it
            // does not depend on the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no slot can report a change and every call returns false.
        switch (localFieldId) {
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
        com.dalreto.model.DataItem item = mItem;
        com.dalreto.components.CompoPickerTextField.OnItemPickListener onItemPickListener = mOnItemPickListener;
        // Stays null when no item is set, so the text view is given null text.
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.description
                itemDescription = item.getDescription();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on the full-invalidate
            // pass.
            this.mboundView0.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 71: {
                // Both fields are read at tap time; a null item is still passed to the listener,
                // while a null listener skips the call.
                com.dalreto.components.CompoPickerTextField.OnItemPickListener onItemPickListener = mOnItemPickListener;
                com.dalreto.model.DataItem item = mItem;
                boolean onItemPickListenerJavaLangObjectNull = (onItemPickListener) != (null);
                if (onItemPickListenerJavaLangObjectNull) {
                    onItemPickListener.onItemSelected(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemPickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
