/*
 * Fills the image viewer's RecyclerView from the view model's observable list of uploads through
 * the binding-collection-adapter library. Three dirty bits mark what changed: 0x1 for the list
 * contents, 0x2 for the view model itself and 0x4 for a full refresh. setViewModel, onFieldChange
 * and invalidateAll set these bits under this object's lock, and executeBindings clears them. In
 * each pass, observable slot 0 is registered on the current item list, so swapping view models
 * moves the listener to the new list.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityImageFileViewerBindingImpl extends ActivityImageFileViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id lookups, so the two slots, root
        // and RecyclerView, are found only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityImageFileViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImageFileViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable item list that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.imageViewRecycler.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag word with the full-refresh bit 0x4 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.ImageFileViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.ui.activity.ImageFileViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the items and the item
            // binding and sets the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the result of viewModel.getItems(), so this cast matches
                // what updateRegistration stored.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.model.Upload>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.model.Upload> ViewModelItems, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1. Any other id returns false, so no
        // rebind follows.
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
        com.dalreto.ui.activity.ImageFileViewerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.dalreto.model.Upload> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.Upload> viewModelItemBind = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.Items
                viewModelItems = viewModel.getItems();
            }
            // Slot 0 is registered even when viewModelItems is null, which drops the listener on
            // any previous list. A non-null list gets a listener, so its later changes set bit
            // 0x1.
            updateRegistration(0, viewModelItems);
            if (viewModel != null) {
                viewModelItemBind = viewModel.getItemBind();
            }
        }
        // Every bit passes this mask. For example, a list change leaves flags 0x1, and 0x1 & 0x7 =
        // 0x1, so the adapter is set again with the same list. With a null view model, both the
        // items and the item binding passed here are null.
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imageViewRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dalreto.model.Upload>toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
