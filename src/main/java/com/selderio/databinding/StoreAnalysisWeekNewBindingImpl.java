/*
 * Keeps a view model's date text, item list and date-click handler in step with the views of
 * store_analysis_week_new. Changes are recorded as bits in mDirtyFlags under this object's lock:
 * 0x1 means the date text changed, 0x2 the item list changed, 0x4 the view model was replaced, and
 * 0x8 a full invalidate. requestRebind later runs executeBindings, which takes and clears the
 * flags, re-reads only the parts those bits touch, re-registers observers and pushes values into
 * the views. Edits in the text view flow back through createdStartDateTextandroidTextAttrChanged,
 * and clicks on the date layout reach the view model through mCallback1.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class StoreAnalysisWeekNewBindingImpl extends StoreAnalysisWeekNewBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // createdStartCal is found by its resource id and stored at slot 4 of the bindings array;
        // the private constructor reads views from slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createdStartCal, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

        private androidx.databinding.InverseBindingListener createdStartDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the text view's text changes and copies it back into viewModel.dateText.
            // It does nothing if the view model or its dateText is null at that moment.
            @Override
            public void onChange() {
                // Inverse of viewModel.dateText.get()
                //         is viewModel.dateText.set((java.lang.String) ({callbackArg_0}))
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createdStartDateText);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeekNewViewModel viewModel = mViewModel;
                // viewModel.dateText != null
                boolean viewModelDateTextJavaLangObjectNull = false;
                // viewModel.dateText
                androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDateText = viewModel.getDateText();

                    viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                    if (viewModelDateTextJavaLangObjectNull) {




                        // Setting the field notifies its observers. That includes this binding
                        // when it is registered on slot 0, so flag 0x1 is set and a rebind
                        // follows.
                        viewModelDateText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Starts with all bits set, so a binding is pending from the start; the constructor's
     * invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public StoreAnalysisWeekNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, whose slots 0 to 4 the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreAnalysisWeekNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for viewModel.dateText and 1 for viewModel.items,
        // matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags are cleared once the views have been located.
        this.createdDateStartDateLayout.setTag(null);
        this.createdStartDateText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selderio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites any pending bits. It is included in every mask executeBindings
                // tests (0xf, 0xd, 0xe, 0x8), so everything is rebound and the listeners are
                // attached.
                mDirtyFlags = 0x8L;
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
        // 45 is the only id this binding accepts; any other id leaves state unchanged and returns
        // false.
        if (45 == variableId) {
            setViewModel((com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeekNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeekNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model refreshes both the date text
            // and the list. notifyPropertyChanged(45) tells observers of this binding that the
            // view model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks that a rebind
        // is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; a notification with any other
        // field id is ignored.
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData> ViewModelItems, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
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
        // Flags are taken and cleared under the lock. A change arriving during this pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTextGet = null;
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeekNewViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableArrayList<com.dalreto.model.analysisnew.AnalysisReportData> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analysisnew.AnalysisReportData> viewModelItemsBinding = null;

        // Example: only the item list changed, so dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the
        // date text is neither read nor re-registered, while 0x2 & 0xe is nonzero, so items and
        // itemsBinding are re-read and the adapter is set again.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                    // This runs even with null, so when the view model is replaced or cleared, the
                    // old dateText stops being observed.
                    updateRegistration(0, viewModelDateText);


                // A null view model or a null dateText leaves viewModelDateTextGet null, and that
                // null is what setText receives.
                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.itemsBinding
                    viewModelItemsBinding = viewModel.getItemsBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                    // Like slot 0, this re-points slot 1 at the current list, or at nothing when
                    // the view model is null.
                    updateRegistration(1, viewModelItems);
            }
        }
        // Runs only on a full invalidate, so the click listener and text watcher are attached once
        // rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.createdDateStartDateLayout.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createdStartDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createdStartDateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdStartDateText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and list both come from the view model and are both null when it is
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemsBinding), viewModelItems, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeekNewViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1, with id 1, is the only click callback here.
        // Without a view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDateComponentClicked();
        }
    }
}
