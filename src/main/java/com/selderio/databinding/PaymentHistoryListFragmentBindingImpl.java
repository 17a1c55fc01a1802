/*
 * Connects the payment history view model to two date fields, a search button, a progress bar and
 * a list. Each observable the view model exposes is registered under a local slot from 0 to 3. A
 * change calls onFieldChange, which sets the matching bit in mDirtyFlags, and the library later
 * runs executeBindings, which takes and clears those bits and pushes fresh values into the views.
 * Clicks on the two date fields and the button reach _internalCallbackOnClick through source ids
 * 68, 69 and 70, which call into whatever view model is current. After construction, every read
 * and write of mDirtyFlags happens inside synchronized(this).
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

public class PaymentHistoryListFragmentBindingImpl extends PaymentHistoryListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects just the views that
        // carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The date fields and search button fill slots 1 to 3 of the mapped array; their text, enabled
     * state and click listeners are set only in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Each callback wraps this binding with a fixed source id, so all three clicks land in
     * _internalCallbackOnClick and are told apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PaymentHistoryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root, 1 to 3 are the fields and button, 4
        // is the progress bar and 5 is the list, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentHistoryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one registration slot for each tracked observable: from-date, to-date, items
        // and progress visibility.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to find these views during mapping, so they are cleared;
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.selderio.generated.callback.OnClickListener(this, 68);
        mCallback69 = new com.selderio.generated.callback.OnClickListener(this, 69);
        mCallback70 = new com.selderio.generated.callback.OnClickListener(this, 70);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x20. That
                // bit still passes the 0x3f check, so every value is reread, and it is the only
                // bit that reattaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 maps to a variable here; any other id returns false, which tells the caller
        // the value was not applied.
        if (45 == variableId) {
            setViewModel((com.ralteto.views.PaymentHistoryListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralteto.views.PaymentHistoryListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone is enough: it falls inside the 0x3f mask, so the next pass rereads
            // all four observables and moves each registration from the old model's objects to the
            // new one's.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that the bindable view model
        // changed; requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelFromDateText, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelToDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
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
            // The bits are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.views.PaymentHistoryListFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToDateText = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        java.lang.String viewModelFromDateTextGet = null;
        java.lang.String viewModelToDateTextGet = null;
        boolean viewModelProgressVisibilityGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel> viewModelItemBinding = null;

        // Any bit in 0x3f rereads every value. For example, a to-date change sets 0x2: 0x2 & 0x3f
        // is non-zero, so all four observables are read again, while 0x2 & 0x20 is zero, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                // read viewModel.FromDateText
                viewModelFromDateText = viewModel.getFromDateText();
            }
            // Called even when the value is null, so the previously watched observable stops being
            // watched once the model is cleared.
            updateRegistration(0, viewModelFromDateText);
            if (viewModel != null) {
                // read viewModel.ToDateText
                viewModelToDateText = viewModel.getToDateText();
            }
            updateRegistration(1, viewModelToDateText);
            if (viewModel != null) {
                // read viewModel.Items
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(2, viewModelItems);
            if (viewModel != null) {
                // read viewModel.ProgressVisibility
                viewModelProgressVisibility = viewModel.getProgressVisibility();
            }
            updateRegistration(3, viewModelProgressVisibility);
            if (viewModel != null) {
                // The item binding is read but never registered, so replacing it inside the model
                // does not trigger a rebind by itself.
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // A missing model or observable leaves these locals at null or false, and the setters
            // below receive those values as they are.
            if (viewModelFromDateText != null) {
                viewModelFromDateTextGet = viewModelFromDateText.get();
            }
            if (viewModelToDateText != null) {
                viewModelToDateTextGet = viewModelToDateText.get();
            }
            if (viewModelProgressVisibility != null) {
                viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the 0x20 state from invalidateAll; the callback objects never change,
            // so attaching them once is enough.
            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback69);
            this.mboundView3.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFromDateTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelToDateTextGet);
            // The button is enabled only when both texts are non-empty. With a from-text of length
            // 5 and a to-text of null, this evaluates 5 > 0 & 0 > 0, which is false.
            this.mboundView3.setEnabled((viewModelFromDateTextGet != null ? viewModelFromDateTextGet.length() : 0) > (0) & (viewModelToDateTextGet != null ? viewModelToDateTextGet.length() : 0) > (0));
            // The progress bar follows the view model's boolean through setConditionVisibility.
            com.ralteto.BindingAdapter.setConditionVisibility(this.progress, viewModelProgressVisibilityGet);
            // The list adapter receives the item binding and the observable list; the remaining
            // null arguments take the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so each click acts on the current model; with no model
        // set, the click does nothing.
        switch(sourceId) {
            case 68: {
                com.ralteto.views.PaymentHistoryListFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFromDatePicker();
                }
                break;
            }
            case 69: {
                com.ralteto.views.PaymentHistoryListFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openToDatePicker();
                }
                break;
            }
            case 70: {
                com.ralteto.views.PaymentHistoryListFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The search button only reaches this case while it is enabled, which
                    // executeBindings ties to both date texts being non-empty.
                    viewModel.searchItems();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FromDateText
        flag 1 (0x2L): viewModel.ToDateText
        flag 2 (0x4L): viewModel.Items
        flag 3 (0x8L): viewModel.ProgressVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
