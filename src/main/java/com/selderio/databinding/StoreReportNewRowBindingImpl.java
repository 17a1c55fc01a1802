/*
 * Binds one report row made of a value text, a month text and an arrow image inside a clickable
 * RelativeLayout. Setters for isInactive, item, onRowClicked and showArrow set one dirty bit each.
 * executeBindings applies the texts, the enabled state and the arrow visibility whenever any bit
 * in 0x1f is set. Clicks on the root go through one OnClickListener created in the constructor
 * with source id 72. That listener calls back into _internalCallbackOnClick, which reads the
 * current listener and item at click time.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

public class StoreReportNewRowBindingImpl extends StoreReportNewRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id: all four views carry binding tags, and there are no included
        // layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StoreReportNewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the value text at 1, the arrow image at 2 and the
        // month text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreReportNewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no list or field is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.selderio.generated.callback.OnClickListener(this, 72);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable. It is the only bit that makes executeBindings
                // attach the click listener, and it also falls inside the 0x1f mask that rebinds
                // everything else.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the five handled here return false. A value of the wrong type fails at
        // its cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setIsInactive((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setItem((com.dalreto.model.analisys.RowValue) variable);
        }
        else if (33 == variableId) {
            setOnRowClicked((com.dalreto.ui.activity.OnRowClickListener) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (42 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsInactive(@Nullable java.lang.Boolean IsInactive) {
        this.mIsInactive = IsInactive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dalreto.model.analisys.RowValue Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnRowClicked(@Nullable com.dalreto.ui.activity.OnRowClickListener OnRowClicked) {
        this.mOnRowClicked = OnRowClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit, and neither the bindings nor the click callback
     * read it.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable slots exist, so every call returns false.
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
        java.lang.Boolean isInactive = mIsInactive;
        com.dalreto.model.analisys.RowValue item = mItem;
        com.dalreto.ui.activity.OnRowClickListener onRowClicked = mOnRowClicked;
        java.lang.Integer position = mPosition;
        java.lang.Boolean showArrow = mShowArrow;
        java.lang.String itemValue = null;
        java.lang.String itemMonth = null;
        boolean isInactiveSafeUnbox = false;

        // Any of the five bits redoes the whole row. Item text values stay null when item is null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.month
                itemMonth = item.getMonth();
            }
            // A null isInactive unboxes to false.
            isInactiveSafeUnbox = ViewDataBinding.safeUnbox(isInactive);
        }
        // The listener is attached only on a full rebind. The callback reads mOnRowClicked and
        // mItem when the click happens, so later changes to either need no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValue);
            // The value text is disabled only when isInactive is true. For false or null, !false
            // leaves it enabled.
            this.mboundView1.setEnabled(!isInactiveSafeUnbox);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView2, showArrow);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reads the fields at click time, so the click reports whatever item is bound at that
            // moment, even a null one. A null onRowClicked turns the click into a no-op.
            case 72: {
                com.dalreto.ui.activity.OnRowClickListener onRowClicked = mOnRowClicked;
                com.dalreto.model.analisys.RowValue item = mItem;
                boolean onRowClickedJavaLangObjectNull = (onRowClicked) != (null);
                if (onRowClickedJavaLangObjectNull) {
                    onRowClicked.onRowClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInactive
        flag 1 (0x2L): item
        flag 2 (0x4L): onRowClicked
        flag 3 (0x8L): showArrow
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
