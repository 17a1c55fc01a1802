/*
 * Binds a PreOrderRequestFormViewModel to a layout holding a step indicator and a ViewPager2, and
 * keeps both in step with two observable lists from the view model. Setters and list-change
 * callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later reads and
 * clears those bits and re-reads only what they mark. Titles feed the step indicator, while the
 * items list and the page item binding feed the pager adapter. Swiping is switched off once, on
 * the first pass.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalreto.baseform.GroupedItem;
import com.dalreto.pre_order.PreOrderRequestFormViewModel;
import com.dalreto.view.PageStepIndicator;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PreOrderRequestFormBindingImpl extends PreOrderRequestFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits: 0x1 titles, 0x2 items, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * With no id table, mapBindings finds the three views (root, indicator, pager) through their
     * binding tags and returns them in slots 0 to 2.
     */
    public PreOrderRequestFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PreOrderRequestFormBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 is the titles list and slot 1 the
        // items list, matching onFieldChange and the updateRegistration calls.
        super(
                bindingComponent,
                root,
                2 ,
                (PageStepIndicator) bindings[1],
                (ViewPager2) bindings[2]);
        mboundView0 = (RelativeLayout) bindings[0];
        // The tags have served their purpose once mapBindings has found the views, so they are
        // cleared. setRootTag then ties this binding to the root so it can be found again from
        // that view.
        mboundView0.setTag(null);
        pageStepper.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-bits default is replaced by the single
            // initial-bind bit. That bit alone still refreshes everything, because both the 0xd
            // and 0xe masks include it.
            mDirtyFlags = 8L ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted. Any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (45 == variableId) {
            setViewModel((PreOrderRequestFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreOrderRequestFormViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x4 makes both list branches re-read and re-register.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A change to either list marks
        // only that list's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitles((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableArrayList<GroupedItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitles(ObservableArrayList<String> ViewModelTitles, int fieldId) {
        // fieldId 0 is what list-change notifications carry, so any add, remove or replace in the
        // titles list sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<GroupedItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<GroupedItem> viewModelPageItem = null;
        ObservableArrayList<String> viewModelTitles = null;
        PreOrderRequestFormViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<GroupedItem> viewModelItems = null;

        // Example: when the titles list changes, the flags are 0x1. Since 0x1 & 0xe is 0, items
        // are not re-read. Since 0x1 & 0xd is not 0, titles are re-read and setTitles runs, and
        // the pager adapter is left alone.
        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pageItem
                        viewModelPageItem = viewModel.getPageItem();
                        // read ViewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Moves the slot 1 listener to the current items list and drops it from any
                    // earlier model's list. With a null model it passes null, which stops
                    // observing.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titles
                        viewModelTitles = viewModel.getTitles();
                    }
                    updateRegistration(0, viewModelTitles);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, this runs with null titles.
            com.ralteto.BindingAdapter.setTitles(this.pageStepper, viewModelTitles);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial pass, so after it pages change only from code and not from
            // swipes.
            this.viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The view model's OnItemBind picks each page's layout per item. The four nulls leave
            // the library's defaults for the remaining adapter options.
            BindingViewPager2Adapters.setAdapter(this.viewPager, BindingCollectionAdapters.toItemBinding(viewModelPageItem), viewModelItems, null, null, null, null);
        }
    }
}
