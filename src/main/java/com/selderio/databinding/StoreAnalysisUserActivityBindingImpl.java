/*
 * Drives the user store-analysis screen from its view model. It handles the start and end date
 * texts, whether search is enabled, two item lists with their visibility and an empty icon, and
 * the clicks for the two date pickers and search. Besides the model itself, four observables it
 * exposes are watched, and a change to any of them, or to the model, sets a bit in mDirtyFlags
 * through onFieldChange or setViewModel and requests a rebind. executeBindings then reads only the
 * parts whose bits are set, re-registers those observables and updates the matching views. Clicks
 * read the model at tap time, and search checks both dates again before calling it.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

/**
 * Receives the start-date, end-date and search taps through _internalCallbackOnClick, keyed by the
 * id each listener was built with.
 */
public class StoreAnalysisUserActivityBindingImpl extends StoreAnalysisUserActivityBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and stored in slots 9 to 14 of the
        // mapBindings array; slots 0 to 8 hold the remaining views used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.dateLayout, 10);
        sViewsWithIds.put(R.id.dateStartDateTitle, 11);
        sViewsWithIds.put(R.id.dateStartCal, 12);
        sViewsWithIds.put(R.id.dateEndDateTitle, 13);
        sViewsWithIds.put(R.id.dateEndCal, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView emptyIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView searchView;
    // listeners
    private final android.view.View.OnClickListener endDateClickListener;
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener startDateClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public StoreAnalysisUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, match the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered in executeBindings under ids 0 to
        // 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.dateEndDateLayout.setTag(null);
        this.dateStartDateLayout.setTag(null);
        this.endDateText.setTag(null);
        this.filterItems.setTag(null);
        this.itemsList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.emptyIcon.setTag(null);
        this.searchView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.searchView.setTag(null);
        this.startDateText.setTag(null);
        setRootTag(root);
        // listeners
        endDateClickListener = new com.selderio.generated.callback.OnClickListener(this, 2);
        searchClickListener = new com.selderio.generated.callback.OnClickListener(this, 3);
        startDateClickListener = new com.selderio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every mask in executeBindings includes
                // 0x20, so all views refresh and the listeners attach.
                mDirtyFlags = 0x20L;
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
        // 45 is the only variable id accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x10, which every view-updating mask includes, so all model-derived
            // views are recomputed and the observables are re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 end date, 1 filter items, 2
        // layout items, 3 start date. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterItems((androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutItems((androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData>) object, fieldId);
            case 3 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDate, int fieldId) {
        // Field id 0 means the whole observable changed, as after set(). Other field ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItems(androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser> ViewModelFilterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutItems(androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData> ViewModelLayoutItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes arriving mid-pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        java.lang.String viewModelEndDateGet = null;
        java.lang.String viewModelStartDateGet = null;
        boolean searchEnabled = false;
        androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser> viewModelFilterItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser> viewModelFilterItemBinding = null;
        boolean viewModelFilterItemsSizeInt0 = false;
        androidx.databinding.ObservableArrayList<com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData> viewModelLayoutItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData> viewModelItemsBinding = null;
        int viewModelLayoutItemsSize = 0;
        boolean viewModelLayoutItemsSizeInt0 = false;
        boolean viewModelLayoutItemsEmpty = false;

        // 0x3f is every bit; each of the three blocks below computes only the values its own mask
        // covers.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 covers the end date, start date, view model or a full rebind. Both dates are
            // read again together because searchEnabled needs both of them.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    // updateRegistration listens to the current observable under the given id and
                    // drops the one registered before. With a null model it receives null, which
                    // only removes the old listener.
                    updateRegistration(0, viewModelEndDate);
                    updateRegistration(3, viewModelStartDate);


                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.get()
                        viewModelEndDateGet = viewModelEndDate.get();
                    }
                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.get()
                        viewModelStartDateGet = viewModelStartDate.get();
                    }


                    // search is enabled only when both dates are filled in
                    searchEnabled = ((viewModelStartDateGet != null ? viewModelStartDateGet.length() : 0) > 0) & ((viewModelEndDateGet != null ? viewModelEndDateGet.length() : 0) > 0);
            }
            // 0x32 covers the filter list, the model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterItems
                        viewModelFilterItems = viewModel.getFilterItems();
                        // read viewModel.filterItemBinding
                        viewModelFilterItemBinding = viewModel.getFilterItemBinding();
                    }
                    updateRegistration(1, viewModelFilterItems);


                    // read viewModel.filterItems.size() > 0
                    viewModelFilterItemsSizeInt0 = (viewModelFilterItems != null ? viewModelFilterItems.size() : 0) > (0);
            }
            // 0x34 covers the layout list, the model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.layoutItems
                        viewModelLayoutItems = viewModel.getLayoutItems();
                        // read viewModel.itemsBinding
                        viewModelItemsBinding = viewModel.getItemsBinding();
                    }
                    updateRegistration(2, viewModelLayoutItems);


                    if (viewModelLayoutItems != null) {
                        // read viewModel.layoutItems.size()
                        viewModelLayoutItemsSize = viewModelLayoutItems.size();
                    }


                    // read viewModel.layoutItems.size() > 0
                    viewModelLayoutItemsSizeInt0 = (viewModelLayoutItemsSize) > (0);
                    // read viewModel.layoutItems.size() <= 0
                    viewModelLayoutItemsEmpty = (viewModelLayoutItemsSize) <= (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on 0x31, so a change to the start date alone (0x8) leaves this text as it is
            // even though the end date was read again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.filterItems, viewModelFilterItemsSizeInt0);
            // The item binding and the list come from the same pass; with a null model both are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.filterItems, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelFilterItemBinding), viewModelFilterItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.itemsList, viewModelLayoutItemsSizeInt0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemsBinding), viewModelLayoutItems, null, null, null, null);
            com.ralteto.BindingAdapter.setConditionVisibility(this.emptyIcon, viewModelLayoutItemsEmpty);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Only enabled state is set here; case 3 in _internalCallbackOnClick checks both dates
            // again at tap time.
            this.searchView.setEnabled(searchEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, viewModelStartDateGet);
        }
        // Listeners attach only on a full rebind. They keep no model and read mViewModel when
        // tapped.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dateEndDateLayout.setOnClickListener(endDateClickListener);
            this.dateStartDateLayout.setOnClickListener(startDateClickListener);
            this.searchView.setOnClickListener(searchClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 call the model's start-date or end-date handler when a model is set, and
        // do nothing otherwise.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartDateClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndDateClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel viewModel = mViewModel;


                // Search needs a model, both observables, and both strings non-null and non-empty.
                // For example, start "x" with end "" fails the length check, so onSearchClicked is
                // not called.
                if (viewModel != null) {
                    // read viewModel.startDate
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = viewModel.getStartDate();
                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.get()
                        java.lang.String viewModelStartDateGet = viewModelStartDate.get();
                        if (viewModelStartDateGet != null) {
                            boolean startDateFilled = viewModelStartDateGet.length() > 0;
                            // read viewModel.endDate
                            androidx.databinding.ObservableField<java.lang.String> viewModelEndDate = viewModel.getEndDate();
                            if (viewModelEndDate != null) {
                                // read viewModel.endDate.get()
                                java.lang.String viewModelEndDateGet = viewModelEndDate.get();
                                // The && null check runs first, so length() is reached only for a
                                // non-null end date; the & then requires both dates to be filled.
                                if (viewModelEndDateGet != null && ((viewModelEndDateGet.length() > 0) & startDateFilled)) {




                                    viewModel.onSearchClicked();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
