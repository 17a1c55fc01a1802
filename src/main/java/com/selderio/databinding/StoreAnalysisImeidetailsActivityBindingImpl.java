/*
 * Fills the IMEI details screen from its view model: the total-count text comes from an
 * ObservableField<String>, and the results list and its empty state come from an
 * ObservableArrayList plus an item binding. Both observables are registered in local slots 0 and
 * 1, so a whole-object change sets bit 0x1 or 0x2. setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears the bits, then runs only the update groups their masks
 * select: 0xd for the count and 0xe for the list.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class StoreAnalysisImeidetailsActivityBindingImpl extends StoreAnalysisImeidetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still captures them;
     * here only the toolbar, placed at index 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public StoreAnalysisImeidetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 totalCount, 2 recycler, 3 empty image, 4 a second text view, 5
        // toolbar. These are the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisImeidetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for viewModel.count and slot 1 for viewModel.items.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.empty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchResultRecyclerView.setTag(null);
        this.totalCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both 0xd and 0xe, so a full refresh runs every update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, the same id setViewModel notifies; any other id returns false.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisIMEIDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisIMEIDetailsActivityViewModel ViewModel) {
        // The model itself is not observed; only the count and items it returns are registered,
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model causes count and items to be read again and
            // both observables to be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // The casts follow the slot numbers fixed by the updateRegistration calls in
                // executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // Only a BR._all notification sets the count bit; any other id returns false and triggers
        // nothing.
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum> ViewModelItems, int fieldId) {
        // Example: a whole-list notification from items sets 0x2. In executeBindings, 0x2 & 0xe is
        // nonzero and 0x2 & 0xd is zero, so visibility and the adapter are refreshed and
        // totalCount is left alone.
        if (fieldId == com.selderio.BR._all) {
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
        // Taking and clearing the flags under the lock carries bits set during this pass into the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisIMEIDetailsActivityViewModel viewModel = mViewModel;
        // These defaults cover a null model or list: size 0, which makes viewModelItemsEmpty true
        // below.
        int viewModelGetItems3Size = 0;
        boolean viewModelItemsEmpty = false;
        androidx.databinding.ObservableArrayList<com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum> viewModelItems = null;
        OnItemBind<IMEISearchdatum> viewModelItemBind = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines count (0x1), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Called even when viewModelCount is null, so a missing field drops any
                    // earlier registration in slot 0.
                    updateRegistration(0, viewModelCount);


                    // A null field leaves the text null.
                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // 0xe combines items (0x2), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.getItemBind();
                    }
                    // Registering the list in slot 1 sends its change notifications to
                    // onChangeViewModelItems; passing null clears the slot.
                    updateRegistration(1, viewModelItems);


                    // A null list keeps size 0, which the <= 0 test then reports as empty; a list
                    // of 3 gives size 3 and false.
                    if (viewModelItems != null) {
                        // read viewModel.items.size()
                        viewModelGetItems3Size = viewModelItems.size();
                    }


                    // read viewModel.items.size() <= 0
                    viewModelItemsEmpty = (viewModelGetItems3Size) <= (0);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The empty image and the text view at index 4 receive the same emptiness flag.
            com.ralteto.BindingAdapter.setConditionVisibility(this.empty, viewModelItemsEmpty);
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView4, viewModelItemsEmpty);
            // The item binding is built from the model's OnItemBind; both it and the list are null
            // when the model is null.
            BindingRecyclerViewAdapters.setAdapter(this.searchResultRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only under 0xd, so list changes never rewrite the count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCount, viewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
