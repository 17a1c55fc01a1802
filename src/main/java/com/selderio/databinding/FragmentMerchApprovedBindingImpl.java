/*
 * Binds the merch approved layout to a MerchApprovedFragmentViewModel. The items RecyclerView
 * shows viewModel.items, a text view's visibility depends on whether that list is empty, and
 * clicking the text view calls viewModel.refresh(). setViewModel and changes to the observed list
 * only set bits in mDirtyFlags. executeBindings later takes the bits, rereads the view model,
 * re-registers the list in slot 0 and updates the views.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class FragmentMerchApprovedBindingImpl extends FragmentMerchApprovedBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe refresh layout is found by id, in slot 3. Slots 0 to 2 are the bound
        // views, and the array has 4 slots.
        sViewsWithIds.put(R.id.swiperefresh, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Created once in the constructor, and set on the text view only when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentMerchApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMerchApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.itemsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.selderio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks in executeBindings, so this rebinds the list, the
                // visibility and the click listener together.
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
        // Variable id 45 is the only one accepted; other ids return false.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.merch.MerchApprovedFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalreto.ui.merch.MerchApprovedFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask but not 0x4, so a new view model rebinds the list and the
            // visibility without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.model.MerchSchedulrForm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.model.MerchSchedulrForm> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and schedule nothing.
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
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.MerchSchedulrForm> viewModelItemBind = null;
        int viewModelItemsSize = 0;
        androidx.databinding.ObservableArrayList<com.dalreto.model.MerchSchedulrForm> viewModelItems = null;
        com.dalreto.ui.merch.MerchApprovedFragmentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Boolean0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0 = 0;

        // All three bits lead into this one branch, so any change rereads both itemBind and items.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBind
                    viewModelItemBind = viewModel.getItemBind();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Called even with null, which ends observation of a previous list when the view
                // model is gone.
                updateRegistration(0, viewModelItems);


                // read viewModel.items.size()
                viewModelItemsSize = viewModelItems != null ? viewModelItems.size() : 0;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.items.size())
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemsSize);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.items.size()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Boolean0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0) <= (0);


        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The OnItemBind is wrapped by toItemBinding before being handed to the adapter,
            // together with the current list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dalreto.model.MerchSchedulrForm>toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);

            // The flag is true when the list size is zero or less. For example, a list of 3 gives
            // false, while an empty list, a null list or a null view model all give size 0 and so
            // true.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSizeInt0Boolean0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.ui.merch.MerchApprovedFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because this binding creates only one click callback. With no
        // view model, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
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
