/*
 * Binds the item details layout to an ItemDetailsFragmentViewModel, with two-way binding on the
 * search text field and two RecyclerViews fed from the view model's observable lists. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads just the view model properties whose
 * bits are set, re-registers their observables and pushes the values to the views. Text typed into
 * searchBEditText flows back through searchBEditTextandroidTextAttrChanged into
 * viewModel.searchText. Observable slots 0, 1 and 2 are shared by updateRegistration and
 * onFieldChange, so the two must stay in step.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class FragmentItemDetailsBindingImpl extends FragmentItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by layout id and put in fixed slots 4 to 6 of
        // the 7-slot array given to mapBindings. Slots 0 to 3 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.topContiner, 5);
        sViewsWithIds.put(R.id.searchInputTextEditText, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchBEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralteto.views.ItemDetailsFragmentViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches: searchText, items and
        // modelItems, as registered in executeBindings. Slot 2 is the search edit text; slots 4, 6
        // and 5 come from the id table.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.ralteto.views.custom.KeyBoardListenerEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchBEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this one bit forces a full
                // pass: every property is reread and the text watcher is installed. The
                // constructor calls this, which replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted. Any other id returns false and changes nothing.
        if (45 == variableId) {
            setViewModel((com.ralteto.views.ItemDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.ItemDetailsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside all three property masks (0x19, 0x1c, 0x1a), so a new view
            // model rereads searchText, items and modelItems. It does not reinstall the text
            // watcher, which only 0x10 triggers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for searchText, 1 for items, 2
        // for modelItems. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ralteto.models.dashboarddetails.Level>) object, fieldId);
            case 2 :
                return onChangeViewModelModelItems((androidx.databinding.ObservableArrayList<com.ralteto.models.dashboarddetails.Model>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id is ignored without a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ralteto.models.dashboarddetails.Level> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the items branch and the first RecyclerView's adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelItems(androidx.databinding.ObservableArrayList<com.ralteto.models.dashboarddetails.Model> ViewModelModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the modelItems branch and the second RecyclerView's
                    // adapter.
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
            // Because the bits are read and cleared in one locked step, a change that arrives
            // during the bind sets fresh bits and is picked up by another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.dashboarddetails.Model> viewModelModelItemBind = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.dashboarddetails.Model> viewModelModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.dashboarddetails.Level> viewModelItemsBind = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.dashboarddetails.Level> viewModelItems = null;
        com.ralteto.views.ItemDetailsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the text is reread on a full invalidate, a new view
            // model or a searchText change. For example, a change to modelItems alone (0x4) skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Registering on every pass, even with null, moves observation from a previous
                    // view model's field to the current one, or ends it when there is no view
                    // model.
                    updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, covering modelItems. The next mask, 0x1a, is 0x10 | 0x8 |
            // 0x2, covering items.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelItemBind
                        viewModelModelItemBind = viewModel.getModelItemBind();
                        // read viewModel.modelItems
                        viewModelModelItems = viewModel.getModelItems();
                    }
                    updateRegistration(2, viewModelModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsBind
                        viewModelItemsBind = viewModel.getItemsBind();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Level list takes an OnItemBind wrapped by toItemBinding, while the Model list
            // below takes its ItemBinding as is. With a null view model, both adapters receive a
            // null binding and a null list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.ralteto.models.dashboarddetails.Level>toItemBinding(viewModelItemsBind), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelModelItemBind, viewModelModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelSearchTextGet stays null when the view model or its searchText is null, and
            // that null is what gets passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBEditText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is attached; the before, on and after callbacks are null.
            // This runs only under bit 0x10, that is, on the first bind and after each
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchBEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.modelItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
