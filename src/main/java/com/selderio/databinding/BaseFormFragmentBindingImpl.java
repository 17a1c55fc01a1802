/*
 * Implements the base_form_fragment binding by recording which inputs changed in a bit set and
 * applying them in executeBindings. setViewModel and changes to the model's observable items list
 * set bits and request a rebind. invalidateAll sets the bit that drives the one-time setup of the
 * progress bar and the pager. executeBindings snapshots and clears the bits under a lock, reads
 * pageItem and items from the model, re-registers items as observed field 0 and sets the
 * ViewPager2 adapter from both.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseFormFragmentBindingImpl extends BaseFormFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BaseFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout. Slot 0 is the root RelativeLayout,
        // slot 1 the ViewPager2 and slot 2 the ProgressBar, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model's items list, as field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each view's tag once mapBindings has used it to locate that view.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the fixed settings for progress and viewPager as
        // well as the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also clears the all-ones starting value. Only 0x4
                // is set, yet the 0x7 checks in executeBindings still fire, because 0x4 & 0x7 =
                // 0x4.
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
        // 45 is the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not handled.
        if (45 == variableId) {
            setViewModel((com.dalreto.baseform.BaseFormFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalreto.baseform.BaseFormFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, so the next pass re-reads pageItem and items
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the items list registered in executeBindings; no other field is
                // registered, so the method returns false for any other id.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.baseform.GroupedItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.baseform.GroupedItem> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; any other id returns
        // false.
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.baseform.BaseFormFragmentViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.baseform.GroupedItem> PageItemBinding = null;
        androidx.databinding.ObservableArrayList<com.dalreto.baseform.GroupedItem> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both values stay null, so observation of field 0 is dropped
                // and the adapter call receives null for both.
                if (viewModel != null) {
                    // read viewModel.pageItem
                    PageItemBinding = viewModel.getPageItem();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves observation of field 0 to the current items list, replacing any list
                // registered earlier.
                updateRegistration(0, viewModelItems);
        }
        // Runs only on the invalidateAll pass, because nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.progress, false);
            this.viewPager.setUserInputEnabled(false);
        }
        // Any of the three bits reapplies the adapter. For example, a change to the list alone
        // (0x1) passes the current pageItem and items again.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dalreto.baseform.GroupedItem>toItemBinding(PageItemBinding), viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
