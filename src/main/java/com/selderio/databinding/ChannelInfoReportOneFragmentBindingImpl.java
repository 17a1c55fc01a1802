/*
 * Binds one report screen's views to its view model. It keeps references to the views found in the
 * inflated layout, watches five observable view-model values, and pushes their current contents
 * into those views. Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears the bits and refreshes only the views that depend on them. Text typed
 * into the search field flows back into the view model through an inverse listener, and three
 * clickable views reach view-model actions through _internalCallbackOnClick. With no view model
 * set, the texts are cleared, the button is disabled, and the list, header and card are hidden.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.selderio.R;
import com.selderio.generated.callback.OnClickListener;

/**
 * Implements the click-listener interface so that each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ChannelInfoReportOneFragmentBindingImpl extends ChannelInfoReportOneFragmentBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Here they take slots 8 to 11, after the tagged views in slots 0 to 7, so
        // mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_navigation, 8);
        sViewsWithIds.put(R.id.dateContainerCard, 9);
        sViewsWithIds.put(R.id.dateContainer, 10);
        sViewsWithIds.put(R.id.searchContainer, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search field's text changes. It reads the current text and writes it into
        // viewModel.searchText, and does nothing if the view model or its searchText field is
        // null. The write marks slot 3 dirty, so the next pass sets that text back on the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel viewModel = mViewModel;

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
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks root and fills a 12-slot array, placing tagged views
     * by their tag index and id-only views through sViewsWithIds, and the private constructor then
     * unpacks that array.
     */
    public ChannelInfoReportOneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChannelInfoReportOneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching cases 0 to 4 of
        // onFieldChange. The remaining arguments hand the id-only views, header and recyclerView
        // to the superclass fields.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.selderio.NavigationTabBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the tag on each captured view once its reference is stored.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        // Source ids 1 to 3 become the sourceId cases of _internalCallbackOnClick; executeBindings
        // decides which view gets which listener.
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the 0x40 bit. Every mask tested in
        // executeBindings includes 0x40, so the first pass runs every branch, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x40 bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 45, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 45: id of the viewModel variable
        if (45 == variableId) {
            setViewModel((com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced. Every value-group mask includes it, so
            // all observables are re-read from the new object and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 45, the viewModel variable, before the rebind is
        // scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // fromDateText, 1 filterItemCount, 2 toDateText, 3 searchText and 4 items. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelToDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ralteto.models.reportstageone.StoreInfose>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelFromDateText, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1. Other field ids return false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItemCount(androidx.databinding.ObservableInt ViewModelFilterItemCount, int fieldId) {
        // Bit 0x2 feeds only the 0x62 group, which controls the visibility of the header and the
        // card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelToDateText, int fieldId) {
        // Bit 0x4 feeds the 0x64 and 0x65 masks, which cover the to-date text and the button's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Bit 0x8 drives only the 0x68 group, which covers the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ralteto.models.reportstageone.StoreInfose> ViewModelItems, int fieldId) {
        // Bit 0x10 drives the 0x70 group, so a change report on the list re-reads its size and
        // reapplies the list's visibility and adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFilterItemCountInt0 = 0;
        java.lang.String viewModelFromDateTextGet = null;
        java.lang.String viewModelSearchTextGet = null;
        int viewModelItemsSizeInt0 = 0;
        boolean viewModelItemsSizeInt0JavaLangInteger0 = false;
        com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel viewModel = mViewModel;
        boolean viewModelFilterItemCountGetInt0 = false;
        int viewModelFilterItemCountGet = 0;
        java.lang.String viewModelToDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromDateText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.reportstageone.StoreInfose> viewModelItemsBind = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.reportstageone.StoreInfose> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelFilterItemCount = null;
        boolean realLenviewModelFromDateTextGetJavaLangString0 = false;
        boolean realLenviewModelToDateTextGetJavaLangString0 = false;
        int viewModelItemsSize = 0;

        // 0x7f covers bits 0x1 through 0x40. When none of them is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 combines the from date, the to date, the view model and a full rebind. Both
            // dates are always read together because the button's enabled state depends on both.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromDateText
                        viewModelFromDateText = viewModel.getFromDateText();
                        // read viewModel.toDateText
                        viewModelToDateText = viewModel.getToDateText();
                    }
                    // Registers slots 0 and 2 with the current fields, replacing any earlier
                    // registration in those slots, so later changes to these fields reach
                    // onFieldChange.
                    updateRegistration(0, viewModelFromDateText);
                    updateRegistration(2, viewModelToDateText);


                if (viewModelFromDateText != null) {
                    // read viewModel.fromDateText.get()
                    viewModelFromDateTextGet = viewModelFromDateText.get();
                }
                if (viewModelToDateText != null) {
                    // read viewModel.toDateText.get()
                    viewModelToDateTextGet = viewModelToDateText.get();
                }

                // A date counts as set only when its text length is above 0. For example, a null
                // from date with a ten-character to date gives false and true, so the button stays
                // disabled.
                realLenviewModelFromDateTextGetJavaLangString0 = (viewModelFromDateTextGet != null ? viewModelFromDateTextGet.length() : 0) > (0);
                realLenviewModelToDateTextGetJavaLangString0 = (viewModelToDateTextGet != null ? viewModelToDateTextGet.length() : 0) > (0);
            }

            // 0x62 combines the filter count, the view model and a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterItemCount()
                        viewModelFilterItemCount = viewModel.filterItemCount();
                    }
                    updateRegistration(1, viewModelFilterItemCount);

                    // With no view model or no count field, the count stays 0 and header and card
                    // become GONE. A count of 3, for example, gives VISIBLE.
                    if (viewModelFilterItemCount != null) {
                        // read viewModel.filterItemCount().get()
                        viewModelFilterItemCountGet = viewModelFilterItemCount.get();
                    }

                // read viewModel.filterItemCount().get() > 0
                viewModelFilterItemCountGetInt0 = (viewModelFilterItemCountGet) > (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFilterItemCountGetInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.filterItemCount().get() > 0 ? View.VISIBLE : View.GONE
                viewModelFilterItemCountInt0 = ((viewModelFilterItemCountGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 combines the items, the view model and a full rebind. itemsBind is re-read
            // along with the list but never registered, so replacing only itemsBind does not
            // trigger a rebind.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsBind
                        viewModelItemsBind = viewModel.getItemsBind();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(4, viewModelItems);

                    // With no list the size stays 0 and the RecyclerView is hidden; 5 items, for
                    // example, give VISIBLE.
                    if (viewModelItems != null) {
                        // read viewModel.items.size()
                        viewModelItemsSize = viewModelItems.size();
                    }

                // read viewModel.items.size() > 0
                viewModelItemsSizeInt0JavaLangInteger0 = (viewModelItemsSize) > (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelItemsSizeInt0JavaLangInteger0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeInt0 = ((viewModelItemsSizeInt0JavaLangInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 combines the search text, the view model and a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateRegistration(3, viewModelSearchText);

                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
        }
        // Listeners are wired only on a full rebind. They read mViewModel when an event fires, so
        // they need not change when the view model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
            // Supplies only the after-change hook, which is the inverse listener that copies typed
            // text into searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Each text setter uses a narrower mask than its read group. A change to one date
        // therefore re-reads both dates but rewrites only that date's field.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFromDateTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelToDateTextGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Enables the button only when both dates are non-empty, using the two flags computed
            // in the 0x65 group.
            this.mboundView3.setEnabled(realLenviewModelFromDateTextGetJavaLangString0 & (realLenviewModelToDateTextGetJavaLangString0));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Header and card share one visibility value, taken from the filter count.
            this.header.setVisibility(viewModelFilterItemCountInt0);
            this.mboundView4.setVisibility(viewModelFilterItemCountInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.recyclerView.setVisibility(viewModelItemsSizeInt0);
            // Hands the item binding and the observable list to
            // BindingRecyclerViewAdapters.setAdapter, with null for its four remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemsBind, viewModelItems, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener: 1 for mboundView1 (opens the
        // from-date picker), 2 for mboundView2 (to-date picker) and 3 for mboundView3
        // (searchItems). Each case reads mViewModel at click time and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFromDatePicker();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel viewModel1 = mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.openToDatePicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel viewModel2 = mViewModel;
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.searchItems();
                }
                break;
            }
        }
    }
}
