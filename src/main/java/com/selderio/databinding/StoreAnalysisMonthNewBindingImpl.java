/*
 * Keeps the store analysis month views in step with a StoreAnalysisMonthNewViewModel: a date text,
 * a filter list and a report list. Each source has its own bit in mDirtyFlags, and setViewModel,
 * invalidateAll and the observable change callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock and refreshes only the views whose masks match.
 * Data also flows back from the view: a text watcher installed on the first full pass copies edits
 * into dateText, and a click on the date layout calls onDateComponentClicked.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.BR;
import com.selderio.R;

public class StoreAnalysisMonthNewBindingImpl extends StoreAnalysisMonthNewBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the calendar icon and the filter layout in binding slots 5 and 6 so mapBindings can
        // find them by id, while slots 0 to 4 hold the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createdStartCal, 5);
        sViewsWithIds.put(R.id.filter, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the filter items, and gets its adapter whenever the filterItems bit or the model bit
     * is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Shows the report items from viewModel.items.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public StoreAnalysisMonthNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and returns a 7-slot array indexed like the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisMonthNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared because three observables are tracked: dateText in slot
        // 0, filterItems in slot 1 and items in slot 2, matching the onFieldChange switch.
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
        // Links this binding to the root view so the runtime can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Starts the first full binding pass, which also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces even the all-ones initial value with just flag 4 (0x10); every mask in
            // executeBindings contains 0x10, so a full pass re-reads all three sources and runs
            // the one-time listener setup. Example: 0x10 & 0x19 = 0x10, which is non-zero.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is routed to setViewModel; any other id returns false so the caller knows
        // this layout has no such variable.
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
            // Flag 3 (0x8) appears in masks 0x19, 0x1a and 0x1c, so a new model makes all three
            // sources be read again while the 0x10 listener setup is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // to schedule a rebind, and unknown slots return false.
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
        // Only BR._all sets the bit; any other field id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItems(androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem> ViewModelFilterItems, int fieldId) {
        // Marks the filter list dirty, which selects mask 0x1a on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData> ViewModelItems, int fieldId) {
        // Marks the report list dirty, which selects mask 0x1c on the next pass.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateTextGet = null;
        androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem> viewModelFilterItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analysisnew.AnalysisReportData> viewModelItemsBinding = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel.FilterItem> viewModelFilterItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData> viewModelItems = null;
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel viewModel = mViewModel;

        // 0x19 is dateText (0x1), model (0x8) and full pass (0x10) combined. Example: a dateText
        // change alone gives 0x1 & 0x19 = 0x1, so only the text is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                // Moves the slot 0 listener to the current dateText, or drops it when that is
                // null, so a replaced field stops sending change callbacks.
                updateRegistration(0, viewModelDateText);


                // When there is no model or no dateText, the text stays null and the view is set
                // to that.
                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
        }
        // 0x1a covers filterItems (0x2), the model and a full pass; the list and its item binding
        // are read together so the adapter gets a matching pair.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterItems
                    viewModelFilterItems = viewModel.getFilterItems();
                    // read viewModel.filterItemBinding
                    viewModelFilterItemBinding = viewModel.getFilterItemBinding();
                }
                updateRegistration(1, viewModelFilterItems);
        }
        // 0x1c covers items (0x4), the model and a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemsBinding
                    viewModelItemsBinding = viewModel.getItemsBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(2, viewModelItems);
        }
        // These listeners depend on no model value, so they are installed only on a full pass, not
        // on every model or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.createdDateStartDateLayout.setOnClickListener(mCallback23);
            // The watcher calls the inverse listener after each text change, which pushes the
            // edited text into dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createdStartDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createdStartDateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter skips the update when the text is unchanged, which stops the write-back
            // through the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdStartDateText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the model is null, a null item binding and list are passed; the four trailing
            // nulls leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelFilterItemBinding), viewModelFilterItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same adapter setup for the report list, driven by itemsBinding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemsBinding), viewModelItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a model is set does nothing.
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
            // viewModel.dateText != null
            boolean viewModelDateTextJavaLangObjectNull = false;
            // viewModel
            com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateText
            androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;



            // If the model or its dateText is missing, the edited text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.getDateText();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {




                    // Setting dateText fires slot 0, which sets flag 0x1 and schedules a pass that
                    // writes the same text back, and the adapter then skips it as unchanged.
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
