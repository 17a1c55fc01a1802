/*
 * Binds a StoreAnalysisReportWeekViewModel to a screen with a date text, a clickable date row and
 * two RecyclerViews, one for headers and one for items. Pending work is tracked as bits in
 * mDirtyFlags. setViewModel and invalidateAll set bits, and so does onFieldChange when one of the
 * model's three observables reports a change. A later rebind runs executeBindings, which takes and
 * clears the bits and refreshes only the views those bits cover. Each pass re-registers the
 * observables it reads through updateRegistration, so replacing the model moves listening to the
 * new objects. Text typed into the date field flows back into the model through an inverse
 * listener, and a click on the date row reaches the model through _internalCallbackOnClick.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.selderio.R;

public class FragmentWeekStoreAnalysisBindingImpl extends FragmentWeekStoreAnalysisBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only createdStartCal is found by view id, and it goes into slot 5 of the bindings array.
        // The other five slots are filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.createdStartCal, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The item-list RecyclerView has no public field in the parent class, so it is held here and
     * refreshed under mask 0x1a.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Click listener with source id 1. It is installed on createdDateStartDateLayout in the
     * full-invalidation branch, and its clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Runs when the text of createdStartDateText changes and copies the new string into
     * viewModel.getDateText(). It does nothing when the model or its dateText field is null. The
     * set call makes the observable report a change, which sets bit 0x1 and schedules the same
     * text to be bound back into the view.
     */
    private InverseBindingListener createdStartDateTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDateText().get()
            //         is viewModel.getDateText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createdStartDateText);
            // localize variables for thread safety
            // viewModel
            com.dalreto.ui.activity.StoreAnalysisReportWeekViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDateText()
            androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
            // viewModel.getDateText() != null
            boolean viewModelDateTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.getDateText();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {




                    viewModelDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // property fields
    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = -1L;
    public FragmentWeekStoreAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: indices 0 to 4 for the tagged views and 5 for createdStartCal
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWeekStoreAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots. Slots 0 to 2 are the ones updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Resets the tags on the views mapBindings located, once they are held in fields.
        this.createdDateStartDateLayout.setTag(null);
        this.createdStartDateText.setTag(null);
        this.headerList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so framework lookups on that root can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x10 alone. Every mask in executeBindings includes 0x10, so
        // the first pass installs the listeners and reads all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, because 0x10 by itself already selects every branch
                // of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, and an argument of the wrong type
        // fails the cast.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.StoreAnalysisReportWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalreto.ui.activity.StoreAnalysisReportWeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced. Each read branch includes it, so a new
            // model re-reads all three observables, but the listeners are not reinstalled because
            // that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is dateText, 1 is itemList and
        // 2 is headersList. Each cast depends on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemList((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Item>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadersList((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Header>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Only fieldId 0 counts as a change to dateText; any other id sets no bit and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Item> ViewModelItemList, int fieldId) {
        // Bit 0x2 selects only the item-list branch, mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadersList(androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Header> ViewModelHeadersList, int fieldId) {
        // Bit 0x4 selects only the header-list branch, mask 0x1c.
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock, so a change reported while binding is in
        // progress sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateTextGet = null;
        com.dalreto.ui.activity.StoreAnalysisReportWeekViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Item> viewModelItemList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.Header> viewModelHeadersList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.Header> viewModelHeadersListBind = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.Item> viewModelItemListBind = null;

        // 0x1f covers every bit, and each inner mask pairs one observable bit with 0x8 and 0x10.
        // Example: with only 0x4 set, 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4 & 0x1a are
        // zero, so only the header adapter is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    // Called even with a null field, so that slot 0 drops the observable it held
                    // before once the model or its dateText is gone.
                    updateRegistration(0, viewModelDateText);

                    // A null dateText leaves viewModelDateTextGet null, and that null is what
                    // setText receives below.
                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headersListBind
                        viewModelHeadersListBind = viewModel.getHeadersListBind();
                        // read viewModel.headersList
                        viewModelHeadersList = viewModel.getHeadersList();
                    }
                    updateRegistration(2, viewModelHeadersList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemListBind
                        viewModelItemListBind = viewModel.getItemListBind();
                        // read viewModel.itemList
                        viewModelItemList = viewModel.getItemList();
                    }
                    updateRegistration(1, viewModelItemList);
            }
        }
        // Runs only on full invalidation, so the click listener and the text watcher carrying the
        // inverse listener are attached once per invalidateAll, not for each new model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.createdDateStartDateLayout.setOnClickListener(mCallback4);
            // The three null callbacks leave the inverse listener as the only code notified of
            // text edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createdStartDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createdStartDateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdStartDateText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Without a model, both the item binding and the list are null, and the adapter call
            // receives those nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.headerList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelHeadersListBind), viewModelHeadersList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same as the header list, but for the items shown in mboundView4.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemListBind), viewModelItemList, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.ui.activity.StoreAnalysisReportWeekViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked. mCallback4, with id 1, is the only callback this binding
        // creates, so each click here comes from the date row.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click that arrives before any model is set is ignored.
            viewModel.onDateComponentClicked();
        }
    }
}
