/*
 * Keeps the dashboard screen in step with a CPakViewModel. setViewModel and the two
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and then updates the views. The RecyclerView
 * gets an adapter built from the model's item binding and dashboard list, and the progress bar is
 * visible only while that list is empty and the model's progress flag is true. Field slot 0 tracks
 * progressVisibility and slot 1 tracks dashboardItems, and each slot is re-registered when its
 * expression is evaluated.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.BR;
import com.selderio.R;

public class CpackDashboardFragmentBindingImpl extends CpackDashboardFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only menu_navigation is found by id, at index 3 of the bindings array. mapBindings fills
        // index 0 with the root, 1 with the progress bar and 2 with the recycler view from their
        // binding tags, giving the 4 slots requested in the constructor.
        sViewsWithIds.put(R.id.menu_navigation, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * The bits mean: 0x1 progress flag changed, 0x2 list changed, 0x4 model replaced, 0x8 full
     * invalidate. Bits 0x10 to 0x80 are derived only inside executeBindings. The all-ones start
     * value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CpackDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CpackDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable field slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selderio.NavigationTabBar) bindings[3]
            );
        // mapBindings has already located these views, so their binding tags are cleared.
        this.mainRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first executeBindings pass evaluates every expression and binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the field to 0 as
            // soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same variable id this class passes to notifyPropertyChanged for the model; any
        // other id is reported as not handled.
        if (45 == variableId) {
            setViewModel((com.ralteto.views.CPakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.CPakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDashboardItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.ralteto.views.dashboardbindings.BaseDashboardItem<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty; any other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDashboardItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.ralteto.views.dashboardbindings.BaseDashboardItem<?>> ViewModelDashboardItems, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressGetValue = false;
        boolean viewModelProgressNotVisible = false;
        com.ralteto.views.CPakViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.ralteto.views.dashboardbindings.BaseDashboardItem<?>> viewModelDashboardItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.ralteto.views.dashboardbindings.BaseDashboardItem<?>> viewModelItemBind = null;
        int viewModelDashboardItemsSize = 0;
        boolean hideProgress = true;
        int progressBarVisibility = android.view.View.VISIBLE;
        boolean viewModelDashboardItemsSizeLargerThan0 = false;

        // 0xf covers all four source bits, so any change re-reads the list and its size. With a
        // null model or a null list, the size stays 0.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dashboardItems
                    viewModelDashboardItems = viewModel.getDashboardItems();
                }
                updateRegistration(1, viewModelDashboardItems);

                if (viewModelDashboardItems != null) {
                    // read viewModel.dashboardItems.size()
                    viewModelDashboardItemsSize = viewModelDashboardItems.size();
                }

                // read viewModel.dashboardItems.size() > 0
                viewModelDashboardItemsSizeLargerThan0 = (viewModelDashboardItemsSize) > (0);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelDashboardItemsSizeLargerThan0) {
                            // 0x80 and 0x40 record, for the rest of this pass, whether the list is
                            // non-empty or empty.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The item binding is re-read only when the list, the model or everything changed,
                // not when only the progress flag (0x1) changed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.getItemBind();
                    }
                }
        }
        // the progress flag is only read while the list is empty
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateRegistration(0, viewModelProgressVisibility);

                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressGetValue = viewModelProgressVisibility.get();
                }

                // read !viewModel.progressVisibility.get()
                viewModelProgressNotVisible = !viewModelProgressGetValue;
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // read viewModel.dashboardItems.size() > 0 ? true : !viewModel.progressVisibility.get()
                if (!viewModelDashboardItemsSizeLargerThan0) {
                    // Example: an empty list with the progress flag true gives hideProgress false
                    // and VISIBLE. Three items, an empty list with the flag false, or a null model
                    // all give GONE.
                    hideProgress = viewModelProgressNotVisible;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= hideProgress ? 0x20L : 0x10L;
                }
                if (hideProgress) {
                    progressBarVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs only for bits 0xe, so a change to the progress flag alone leaves the
            // adapter in place.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mainRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelDashboardItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setVisibility(progressBarVisibility);
        }
    }
}
