/*
 * Implements the item-details binding. mapBindings gathers three views: slot 0 is the root
 * RelativeLayout, slot 1 the toolbar and slot 2 the content frame, and the constructor hands slots
 * 1 and 2 to the base class. mDirtyFlags, guarded by this object's lock, tracks pending work;
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it. setViewModel
 * stores the view model without touching any view or flag.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each id to its index in the bindings array; index 0 holds the root layout, as the
        // constructor reads it, hence the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending rebind; requestRebind then asks for executeBindings to run.
                mDirtyFlags = 0x2L;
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
            // A non-null object of another class throws ClassCastException here; any other id
            // returns false so callers know the variable is not defined on this binding.
            setViewModel((com.ralteto.views.ItemDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.ItemDetailsActivityViewModel ViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since nothing here reads the view model into
            // a view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
