/*
 * Binds a registration screen's root RelativeLayout, a ProgressBar and a ViewPager2 to a
 * RegistrationFragmentViewModel. Two things feed the dirty mask and request a rebind:
 * setViewModel, and a change in the view model's observable items list. executeBindings reads and
 * clears that mask under the lock. It then re-registers the current items list as observed local
 * field 0 and hands the list and the view model's page item binding to the ViewPager2 adapter. The
 * progress bar and swipe settings are applied only on a full invalidation, which the constructor
 * triggers through invalidateAll.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slot 0 is the RelativeLayout root, 1 the ViewPager2 and 2
        // the ProgressBar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which executeBindings fills with
        // updateRegistration(0, ...) for the items list.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first executeBindings runs every branch, including the
        // one-time progress and swipe setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless: 0x4 alone passes both 0x7 tests and the
                // 0x4 test, so every binding still runs.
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
        // 45 is the id for the view model. Any other id leaves variableSet false so the caller
        // learns the variable was not taken.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.RegistrationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.ui.RegistrationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id 45 that setVariable maps to the view model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the items list registered in executeBindings, is watched; any other
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.baseform.GroupedItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.baseform.GroupedItem> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class the change needs a
        // rebind.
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
            // Copy and clear under the lock, so a setter called while binding sets a fresh bit for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.ui.RegistrationFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.dalreto.baseform.GroupedItem> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.baseform.GroupedItem> PageItemBinding = null;

        // 0x7 is 0x1 | 0x2 | 0x4. A list change (0x1), a new view model (0x2) or a full refresh
        // (0x4) each re-read the list and item binding.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.Items
                viewModelItems = viewModel.getItems();
            }
            // Runs even when viewModel is null, so slot 0 always tracks the current list;
            // registering null drops the listener on a previously watched list.
            updateRegistration(0, viewModelItems);
            if (viewModel != null) {
                PageItemBinding = viewModel.getPageItem();
            }
        }
        // Only the 0x4 bit reaches here. A setViewModel (0x2) or list change (0x1) alone skips it,
        // so these two settings are applied once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.ralteto.BindingAdapter.setConditionVisibility(this.progress, false);
            this.viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model both the list and the item binding stay null and are passed
            // to the adapter as such.
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dalreto.baseform.GroupedItem>toItemBinding(PageItemBinding), viewModelItems, null, null, null, null);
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
