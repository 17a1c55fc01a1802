/*
 * Connects the store analysis month views to a StoreAnalysisMonthNewViewModel, covering a date
 * text, a filter list and a report list. mDirtyFlags holds one bit per source; setViewModel,
 * invalidateAll and observable change callbacks raise bits and request a rebind, and
 * executeBindings consumes them under the lock and updates only the views whose masks match. The
 * date text is two-way: after the first full pass a text watcher copies user edits into dateText,
 * and a click on the date layout calls onDateComponentClicked.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.BR;
import com.selderio.R;

public class StoreAnalysisMonthNewBindingLandImpl extends StoreAnalysisMonthNewBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for the calendar icon and the filter layout go to slots 5 and 6 so mapBindings can
        // locate them, and slots 0 to 4 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createdStartCal, 5);
        sViewsWithIds.put(R.id.filter, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * RecyclerView for the filter items, which gets a new adapter whenever mask 0x1a matches.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * RecyclerView for the report items taken from viewModel.items.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    public StoreAnalysisMonthNewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array by walking the root tree; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisMonthNewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: slot 0 for dateText, 1 for filterItems and 2 for items,
        // the same numbering that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.createdDateStartDateLayout.setTag(null);
        this.createdStartDateText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the binding with its root view so the runtime can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback57 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Queues the initial full pass, during which the click listener and text watcher are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 4 (0x10) is left set, overwriting the all-ones start value. Because 0x10
            // is in every mask, the next pass reads every source and attaches listeners. Example:
            // 0x10 & 0x1c = 0x10, which is non-zero.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as a pass still to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 45 is the only one accepted; for any other id false is returned and nothing
        // is stored.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to all three read masks, so swapping the model re-reads every source
            // without repeating the 0x10 listener setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterItems((androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Any field id other than BR._all leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItems(androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem> ViewModelFilterItems, int fieldId) {
        // Raises bit 0x2, so the next pass takes the 0x1a branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData> ViewModelItems, int fieldId) {
        // Raises bit 0x4, so the next pass takes the 0x1c branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and reset in one locked step, so a change arriving mid-pass schedules a
        // further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTextGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem> viewModelFilterItemBinding = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analysisnew.AnalysisReportData> viewModelItemsBinding = null;
        androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem> viewModelFilterItems = null;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;

        // 0x19 combines dateText 0x1, model 0x8 and full pass 0x10. Example: after setViewModel
        // the flags are 0x8, which matches this mask and both list masks.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                // Rebinds slot 0 to whatever dateText is now, or unregisters it when null, so the
                // old field no longer sends change callbacks.
                updateRegistration(0, viewModelDateText);


                // With a missing model or field, null is shown as the text.
                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
        }
        // filterItems and filterItemBinding are read in the same step so the list and its layout
        // mapping reach the adapter together.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterItems
                    viewModelFilterItems = viewModel.getFilterItems();
                    // read viewModel.filterItemBinding
                    viewModelFilterItemBinding = viewModel.getFilterItemBinding();
                }
                updateRegistration(1, viewModelFilterItems);
        }
        // Runs for an items change (0x4), a new model or a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemsBinding
                    viewModelItemsBinding = viewModel.getItemsBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(2, viewModelItems);
        }
        // The listeners use no model data, so they are attached only when the full-pass bit 0x10
        // is present.
        if ((dirtyFlags & 0x10L) != 0) {

            this.createdDateStartDateLayout.setOnClickListener(mCallback57);
            // Each text change fires the inverse listener, which writes the text back into
            // dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createdStartDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createdStartDateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter does nothing when the text already matches, so the write-back cannot
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdStartDateText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing model yields a null binding and list; the four trailing nulls leave the
            // other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelFilterItemBinding), viewModelFilterItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Report list adapter built from itemsBinding and items, with the same trailing nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemsBinding), viewModelItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel viewModel = mViewModel;



        // If no model has been set yet, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDateComponentClicked();
        }
    }
    // Listeners, ObservableFields, and BaseObservables
    private androidx.databinding.InverseBindingListener createdStartDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.get()
            //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createdStartDateText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel viewModel = mViewModel;
            // viewModel.dateText != null
            boolean viewModelDateTextJavaLangObjectNull = false;
            // viewModel.dateText
            androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;



            // Without a model or its dateText the edited text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.getDateText();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {




                    // This set fires slot 0 and bit 0x1, and the resulting pass writes the same
                    // string back, which the text adapter skips because it is unchanged.
                    viewModelDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.filterItems
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
