/*
 * Binds a channel report screen's view model to its views: a title text, two date texts, a search
 * field, a progress bar and a recycler list. Each of eight observables on the view model gets a
 * slot from 0 to 7. A change to one of them sets its bit in mDirtyFlags through onFieldChange,
 * setViewModel sets bit 8 and invalidateAll sets bit 9. executeBindings takes and clears those
 * bits under the lock, re-reads only the values whose masks overlap them, and pushes them into the
 * views. Text typed into the search field flows back through the inverse listener into
 * viewModel.searchText, so that one binding is two-way.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selderio.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ChannelInfoReportTwoFragmentBindingImpl extends ChannelInfoReportTwoFragmentBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to array slots 7 to 11, after the
        // tagged views at 0 to 6. The constructor casts these slots into the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_navigation, 7);
        sViewsWithIds.put(R.id.dateContainerCard, 8);
        sViewsWithIds.put(R.id.dateContainer, 9);
        sViewsWithIds.put(R.id.searchContainer, 10);
        sViewsWithIds.put(R.id.header, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the title string built in executeBindings from titleCode and titleName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shows viewModel.fromDate.get().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Shows viewModel.toDate.get().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Two-way search field: its text is set from searchText, and edits are written back by the
     * inverse listener below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Visible only while the filtered count is not positive and progressVisibility is true;
     * otherwise GONE.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the search field, reads the field's current text and stores
        // it in viewModel.searchText. It does nothing when the view model or its searchText field
        // is null, so text typed before setViewModel is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.searchText.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.ralteto.views.reports.ChannelReportTwoFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding's slot
                    // 5 registration, so bit 0x20 is marked again.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 12 views, indexed by the tag numbers 0
     * to 6 and by the id map for 7 to 11.
     */
    public ChannelInfoReportTwoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChannelInfoReportTwoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange. Each cast must match the view type at that array index, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.selderio.NavigationTabBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag each bound view carried for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // Leaves only bit 9 set, so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags. Bit 9 (0x200) lies in every mask that
                // executeBindings tests, so this one bit refreshes everything, including the text
                // watcher that only bit 9 attaches.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the viewModel variable; any other id returns false, so the caller learns
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException, while null is accepted.
        if (45 == variableId) {
            setViewModel((com.ralteto.views.reports.ChannelReportTwoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.reports.ChannelReportTwoFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every mask that reads from the view model, so a new view model causes
            // all eight observables to be re-read and their slot registrations to move to the new
            // instances.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that viewModel changed. requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each slot maps to one bit from 0x1 to 0x80. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ralteto.models.reportstagetwo.ModelInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleCode, int fieldId) {
        // Only fieldId 0 marks the bit. A change reported under any other property id is ignored
        // and returns false, so no rebind follows; every handler below keeps this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItemCount(androidx.databinding.ObservableInt ViewModelFilterItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(androidx.databinding.ObservableField<java.lang.String> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ralteto.models.reportstagetwo.ModelInfo> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A field change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleCode = null;
        java.lang.String viewModelTitleCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromDate = null;
        java.lang.String viewModelFromDateGet = null;
        androidx.databinding.ObservableInt viewModelFilterItemCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToDate = null;
        java.lang.String viewModelToDateGet = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.reportstagetwo.ModelInfo> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.reportstagetwo.ModelInfo> viewModelItemBind = null;
        boolean viewModelProgressVisibilityGet = false;
        java.lang.String viewModelTitleNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0GONEViewVISIBLEMboundView6AndroidVisibilityViewGONEMboundView6AndroidVisibilityViewVISIBLE = 0;
        com.ralteto.views.reports.ChannelReportTwoFragmentViewModel viewModel = mViewModel;
        int viewModelFilterItemCountGetInt0 = 0;
        boolean viewModelProgressVisibilityGetInv = false;
        boolean viewModelFilterItemCountGetInt0BooleanTrueViewModelProgressVisibilityGetInv = false;
        java.lang.String stringViewModelTitleCodeViewModelTitleName = null;

        // 0x3ff covers bits 0 to 9: every observable plus the view model and invalidate bits. Bits
        // 10 to 13 are only ever set on the local copy, to record which branch of a condition was
        // taken.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x341 is titleCode (0x1), titleName (0x40), viewModel (0x100) and invalidate
            // (0x200).
            if ((dirtyFlags & 0x341L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleCode
                        viewModelTitleCode = viewModel.getTitleCode();
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.getTitleName();
                    }
                    // Registration runs even when viewModel is null, in which case null is passed
                    // for the slot.
                    updateRegistration(0, viewModelTitleCode);
                    updateRegistration(6, viewModelTitleName);


                    // Java string concatenation turns a null part into "null". For example, code
                    // "A1" with name "North" gives "[A1] North", and a missing code gives "[null]
                    // North".
                    if (viewModelTitleCode != null) {
                        // read viewModel.titleCode.get()
                        viewModelTitleCodeGet = viewModelTitleCode.get();
                    }
                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }


                    // read ("[") + (viewModel.titleCode.get()) + ("]") + (" ") + (viewModel.titleName.get())
                    stringViewModelTitleCodeViewModelTitleName = ("[") + (viewModelTitleCodeGet) + ("]") + (" ") + (viewModelTitleNameGet);
            }
            // 0x302 is fromDate (0x2) plus the view model and invalidate bits. The same pattern
            // holds for 0x308 (toDate), 0x320 (searchText) and 0x380 (items and the item binding).
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromDate
                        viewModelFromDate = viewModel.getFromDate();
                    }
                    updateRegistration(1, viewModelFromDate);


                    if (viewModelFromDate != null) {
                        // read viewModel.fromDate.get()
                        viewModelFromDateGet = viewModelFromDate.get();
                    }
            }
            // 0x314 includes progressVisibility (0x10) as well as filterItemCount (0x4), because
            // the progress bar's visibility depends on both values.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterItemCount()
                        viewModelFilterItemCount = viewModel.filterItemCount();
                    }
                    updateRegistration(2, viewModelFilterItemCount);


                    if (viewModelFilterItemCount != null) {
                        // read viewModel.filterItemCount().get()
                        viewModelFilterItemCountGetInt0 = viewModelFilterItemCount.get();
                    }


                    // read (viewModel.filterItemCount().get()) > (0)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0 = (viewModelFilterItemCountGetInt0) > (0);
                    // The local bit records which side of count > 0 was taken. Bit 0x400, set when
                    // the count is zero or negative, is what lets the progressVisibility block
                    // below run.
                    if ((androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDate
                        viewModelToDate = viewModel.getToDate();
                    }
                    updateRegistration(3, viewModelToDate);


                    if (viewModelToDate != null) {
                        // read viewModel.toDate.get()
                        viewModelToDateGet = viewModelToDate.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateRegistration(5, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.getItemBind();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(7, viewModelItems);
            }
        }
        // progressVisibility is only read when there are no items to show
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // When the count is positive this whole block is skipped, so slot 4 keeps whatever
                // it was last registered to.
                updateRegistration(4, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }


                // read !(viewModel.progressVisibility.get())
                viewModelProgressVisibilityGetInv = !(viewModelProgressVisibilityGet);
        }
        // Worked cases: a count of 3 gives true and GONE. A count of 0 with progressVisibility
        // true gives false and VISIBLE. A count of 0 with progressVisibility false gives true and
        // GONE.
        if ((dirtyFlags & 0x314L) != 0) {

                // read ((viewModel.filterItemCount().get()) > (0)) ? (true) : (!(viewModel.progressVisibility.get()))
                viewModelFilterItemCountGetInt0BooleanTrueViewModelProgressVisibilityGetInv = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0)) ? (true) : (viewModelProgressVisibilityGetInv);
                if ((viewModelFilterItemCountGetInt0BooleanTrueViewModelProgressVisibilityGetInv)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0GONEViewVISIBLEMboundView6AndroidVisibilityViewGONEMboundView6AndroidVisibilityViewVISIBLE = ((viewModelFilterItemCountGetInt0BooleanTrueViewModelProgressVisibilityGetInv)) ? (androidx.databinding.ViewDataBinding.safeUnbox(android.view.View.GONE)) : (androidx.databinding.ViewDataBinding.safeUnbox(android.view.View.VISIBLE));
        }
        // Each view is written only under the same mask that read its value, so a view whose
        // inputs did not change is not touched.
        if ((dirtyFlags & 0x341L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringViewModelTitleCodeViewModelTitleName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFromDateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelToDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The watcher is attached only under bit 9, so it is set once per invalidateAll rather
            // than on every field change. It calls the inverse listener on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x314L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterItemCountGetInt0GONEViewVISIBLEMboundView6AndroidVisibilityViewGONEMboundView6AndroidVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Passes the item binding and the observable list, with the remaining adapter options
            // as null. Because items is registered in slot 7, a change reported for the list marks
            // 0x80 and runs this call again.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBind, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleCode
        flag 1 (0x2L): viewModel.fromDate
        flag 2 (0x4L): viewModel.filterItemCount()
        flag 3 (0x8L): viewModel.toDate
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.searchText
        flag 6 (0x40L): viewModel.titleName
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): (viewModel.filterItemCount().get()) > (0) is false
        flag 11 (0x800L): (viewModel.filterItemCount().get()) > (0) is true
        flag 12 (0x1000L): progress bar VISIBLE
        flag 13 (0x2000L): progress bar GONE
    flag mapping end*/
}
