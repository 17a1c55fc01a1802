/*
 * Shows the image named by a CompoImageViewer's model in the layout's image view. It watches no
 * observables, so only setComponentItem (bit 0x1) or invalidateAll (bit 0x2) mark it dirty.
 * executeBindings takes and clears those bits under the lock, reads
 * componentItem.getComponentModelBase().getImageURL(), and passes the result to
 * BindingAdapter.glideURL. A later change to the model's URL is not picked up until the item is
 * set again or all bindings are invalidated.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteto.BindingAdapter;

public class CompoImageViewerBindingImpl extends CompoImageViewerBinding  {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public CompoImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views: index 0 is the root layout and index 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompoImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is ever registered with updateRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers set all bits. This narrows them to 0x2, which the 0x3 mask in
                // executeBindings still covers, so the first pass loads the image.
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
        // Only variable id 5 is routed to setComponentItem; other ids return false.
        if (5 == variableId) {
            setComponentItem((com.dalreto.components.CompoImageViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentItem(@Nullable com.dalreto.components.CompoImageViewer ComponentItem) {
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reload the image from the newly stored item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observables are registered, so this always returns false
        // and field changes never force a rebind.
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
        // localize variables for thread safety
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem
        com.dalreto.components.CompoImageViewer componentItem = mComponentItem;
        // componentItem.componentModelBase
        com.dalreto.model.FieldsItem componentItemComponentModelBase = null;
        // componentItem.componentModelBase != null
        boolean componentItemComponentModelBaseJavaLangObjectNull = false;
        // componentItem.componentModelBase.imageURL
        java.lang.String componentItemComponentModelBaseImageURL = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // componentItemJavaLangObjectNull is true when the item is not null. If the item or
            // its model base is null, the URL stays null and null is still passed to glideURL.
            componentItemJavaLangObjectNull = (componentItem) != (null);
            if (componentItemJavaLangObjectNull) {
                // read componentItem.componentModelBase
                componentItemComponentModelBase = componentItem.getComponentModelBase();
            }


            componentItemComponentModelBaseJavaLangObjectNull = (componentItemComponentModelBase) != (null);
            if (componentItemComponentModelBaseJavaLangObjectNull) {




                componentItemComponentModelBaseImageURL = componentItemComponentModelBase.getImageURL();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapter.glideURL(this.mboundView1, componentItemComponentModelBaseImageURL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
