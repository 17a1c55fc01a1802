/*
 * Binds the views of a payment-history detail screen to a view model. The constructor takes the
 * views that mapBindings found in the inflated layout, passes them to the base class, clears their
 * tags and marks everything dirty. Setting the view model, or a change in any of its eight
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads only the groups whose bits are set, moves listeners onto the
 * observables it just read, and writes text into TextViews or adapters into three RecyclerViews.
 * Flag reads and writes happen under this object's lock; view-model reads and view writes happen
 * outside it.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Every observable read in executeBindings uses a local field id from 0 to 7, and each id owns
 * dirty bit 1<<id; bit 8 is the view model itself and bit 9 is a full invalidate.
 */
public class PaymentHistoryDetailsFragmentBindingImpl extends PaymentHistoryDetailsFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots 24 to 34 of
     * the bindings array. Slots 0 to 23 hold views that do carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the position that the private constructor casts. For
        // example, bodyContainer goes to slot 24, which is cast to LinearLayout as the third view
        // passed to super.
        sViewsWithIds.put(R.id.bodyContainer, 24);
        sViewsWithIds.put(R.id.dateLayout, 25);
        sViewsWithIds.put(R.id.outletDetailsLayout, 26);
        sViewsWithIds.put(R.id.outletStatusLayout, 27);
        sViewsWithIds.put(R.id.premiumIcon, 28);
        sViewsWithIds.put(R.id.statusTV, 29);
        sViewsWithIds.put(R.id.imeiSnSummaryTitle, 30);
        sViewsWithIds.put(R.id.imeiSnSummaryLayout, 31);
        sViewsWithIds.put(R.id.headerLayout, 32);
        sViewsWithIds.put(R.id.notesLayout, 33);
        sViewsWithIds.put(R.id.footerText, 34);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    /**
     * Builds the bindings array from the inflated root and hands it to the private constructor,
     * which does the actual field setup.
     */
    public PaymentHistoryDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the highest slot, 34, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings for this same layout, or the index-based casts
     * below fail.
     */
    private PaymentHistoryDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields and matches the eight cases in onFieldChange.
        // Argument order is fixed by the base-class constructor, and a view whose type differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each tag after mapBindings has used it to find the view leaves the tag free for
        // other code.
        this.addressLabel.setTag(null);
        this.addressValue.setTag(null);
        this.imeiSnSummaryRecyclerView.setTag(null);
        this.mainLayout.setTag(null);
        // The status-list RecyclerView at slot 6 has no id and no base-class field, so this class
        // keeps its own reference for executeBindings.
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.monthLabel.setTag(null);
        this.monthValue.setTag(null);
        this.notesTV.setTag(null);
        this.notesTitle.setTag(null);
        this.onTimeActivationLabel.setTag(null);
        this.onTimeActivationValue.setTag(null);
        this.outletCodeLabel.setTag(null);
        this.outletCodeValue.setTag(null);
        this.outletDetailsRecyclerView.setTag(null);
        this.outletDetailsTitle.setTag(null);
        this.outletNameLabel.setTag(null);
        this.outletNameValue.setTag(null);
        this.payoutLabel.setTag(null);
        this.payoutValue.setTag(null);
        this.registeredLabel.setTag(null);
        this.registeredValue.setTag(null);
        this.statusTitle.setTag(null);
        this.stickerProvidedLabel.setTag(null);
        this.stickerProvidedValue.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first pass that fills every view even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 9 alone rather than OR-ing. That bit is part of every group
     * mask, so the next executeBindings re-reads and rewrites every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x200 & 0x301 = 0x200, which is non-zero, so the outlet-items group
                // runs; the same holds for all seven group masks from 0x301 to 0x380.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Because mDirtyFlags starts as all ones, this is true even
     * before the constructor's invalidateAll.
     */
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
        // 45 is the id of the viewModel variable
        if (45 == variableId) {
            // A null view model is accepted; an object of another type throws ClassCastException
            // from this cast.
            setViewModel((com.ralteto.views.PaymentHistoryDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.PaymentHistoryDetailsFragmentViewModel ViewModel) {
        // Assigned before the flag is raised, so a pass that sees the bit also sees this model
        // when it reads mViewModel.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's viewModel property hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, with the local field id given to
     * updateRegistration. Returning true means a dirty bit was set, so the base class schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutletDetailsItems((androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.OutletData>) object, fieldId);
            case 1 :
                return onChangeViewModelImeiSummary((androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.ImeiSummary>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusDetails((androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.Status>) object, fieldId);
            case 3 :
                return onChangeViewModelImeiSummaryDetailsItems((androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.ImeiData>) object, fieldId);
            case 4 :
                return onChangeViewModelDateDetails((androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.DateDetails>) object, fieldId);
            case 5 :
                return onChangeViewModelOutletDetails((androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.OutletDetails>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusList((androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.StatusData>) object, fieldId);
            case 7 :
                return onChangeViewModelNotesDetails((androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.Notes>) object, fieldId);
        }
        // An unknown local id sets no bit, so no rebind follows.
        return false;
    }
    /**
     * Only a change reported as BR._all sets the bit; any other field id returns false and leaves
     * the views alone. Bit 0x1 is covered only by mask 0x301, so just the outlet-details
     * RecyclerView gets a new adapter.
     */
    private boolean onChangeViewModelOutletDetailsItems(androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.OutletData> ViewModelOutletDetailsItems, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under mask 0x302, so only the six IMEI summary label and value texts are
     * rewritten.
     */
    private boolean onChangeViewModelImeiSummary(androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.ImeiSummary> ViewModelImeiSummary, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only under mask 0x304, which refreshes just the status title text.
     */
    private boolean onChangeViewModelStatusDetails(androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.Status> ViewModelStatusDetails, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only under mask 0x308, which resets the adapter of the IMEI/SN summary
     * RecyclerView.
     */
    private boolean onChangeViewModelImeiSummaryDetailsItems(androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.ImeiData> ViewModelImeiSummaryDetailsItems, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only under mask 0x310, which rewrites the month and payout label and value
     * texts.
     */
    private boolean onChangeViewModelDateDetails(androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.DateDetails> ViewModelDateDetails, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only under mask 0x320, which rewrites the seven outlet title, code, name and
     * address texts.
     */
    private boolean onChangeViewModelOutletDetails(androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.OutletDetails> ViewModelOutletDetails, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls only under mask 0x340, which resets the adapter of the status-list
     * RecyclerView.
     */
    private boolean onChangeViewModelStatusList(androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.StatusData> ViewModelStatusList, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls only under mask 0x380, which rewrites the notes title and text.
     */
    private boolean onChangeViewModelNotesDetails(androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.Notes> ViewModelNotesDetails, int fieldId) {
        if (fieldId == com.selderio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // new bits and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A group whose view model, field or field value is null
        // therefore writes null text or a null list into its views.
        androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.OutletData> viewModelOutletDetailsItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelOutletDetailsBinding = null;
        java.lang.String viewModelImeiSummaryStickerProvidedValue = null;
        java.lang.String viewModelImeiSummaryRegisteredTitle = null;
        java.lang.String viewModelImeiSummaryStickerProvidedTitle = null;
        java.lang.String viewModelImeiSummaryOnTimeActivationValue = null;
        java.lang.String viewModelStatusDetailsStatusTitle = null;
        java.lang.String viewModelImeiSummaryRegisteredValue = null;
        java.lang.String viewModelImeiSummaryOnTimeActivationTitle = null;
        com.ralteto.models.paymenthistory.details.OutletDetails viewModelOutletDetails = null;
        java.lang.String viewModelOutletDetailsOutletAddressTitle = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.ralteto.models.paymenthistory.details.StatusData> viewModelStatusListBinding = null;
        java.lang.String viewModelDateDetailsPayoutValue = null;
        java.lang.String viewModelDateDetailsPayoutTitle = null;
        java.lang.String viewModelNotesDetailsNotesData = null;
        com.ralteto.models.paymenthistory.details.DateDetails viewModelDateDetails = null;
        java.lang.String viewModelOutletDetailsOutletCodeTitle = null;
        java.lang.String viewModelOutletDetailsOutletNameValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelImeiSummaryDetailsBinding = null;
        java.lang.String viewModelDateDetailsMonthValue = null;
        java.lang.String viewModelNotesDetailsTitle = null;
        java.lang.String viewModelDateDetailsMonthTitle = null;
        java.lang.String viewModelOutletDetailsOutletNameTitle = null;
        com.ralteto.models.paymenthistory.details.ImeiSummary viewModelImeiSummary = null;
        com.ralteto.models.paymenthistory.details.Notes viewModelNotesDetails = null;
        com.ralteto.models.paymenthistory.details.Status viewModelStatusDetails = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.StatusData> viewModelStatusList = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.paymenthistory.details.ImeiData> viewModelImeiSummaryDetailsItems = null;
        // mViewModel is read once so all groups in this pass use the same instance, even if
        // setViewModel runs meanwhile.
        com.ralteto.views.PaymentHistoryDetailsFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelOutletDetailsOutletCodeValue = null;
        java.lang.String viewModelOutletDetailsOutletAddressValue1 = null;
        androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.ImeiSummary> viewModelImeiSummary1 = null;
        androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.Status> viewModelStatusDetails2 = null;
        androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.DateDetails> viewModelDateDetails1 = null;
        androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.OutletDetails> viewModelOutletDetails2 = null;
        java.lang.String viewModelOutletDetailsTitle1 = null;
        androidx.databinding.ObservableField<com.ralteto.models.paymenthistory.details.Notes> viewModelNotesDetails1 = null;

        // 0x3ff covers bits 0 to 9, so any set flag enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is flag 0 (outlet items), flag 8 (view model) and flag 9 (invalidate).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletDetailsItems
                        viewModelOutletDetailsItems = viewModel.getOutletDetailsItems();
                        // read viewModel.outletDetailsBinding
                        viewModelOutletDetailsBinding = viewModel.getOutletDetailsBinding();
                    }
                    // Moves the listener for local field 0 onto the list just read. With a null
                    // list, the old listener is removed and nothing is watched.
                    updateRegistration(0, viewModelOutletDetailsItems);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imeiSummary
                        viewModelImeiSummary1 = viewModel.getImeiSummary();
                    }
                    // The listener is registered before get() is called, so later changes to this
                    // field trigger onChangeViewModelImeiSummary.
                    updateRegistration(1, viewModelImeiSummary1);


                    if (viewModelImeiSummary1 != null) {
                        // read viewModel.imeiSummary.get()
                        viewModelImeiSummary = viewModelImeiSummary1.get();
                    }


                    // If either the field or its value is null, all six strings stay null and the
                    // matching TextViews are cleared.
                    if (viewModelImeiSummary != null) {
                        // read viewModel.imeiSummary.stickerProvidedValue
                        viewModelImeiSummaryStickerProvidedValue = viewModelImeiSummary.getStickerProvidedValue();
                        // read viewModel.imeiSummary.registeredTitle
                        viewModelImeiSummaryRegisteredTitle = viewModelImeiSummary.getRegisteredTitle();
                        // read viewModel.imeiSummary.stickerProvidedTitle
                        viewModelImeiSummaryStickerProvidedTitle = viewModelImeiSummary.getStickerProvidedTitle();
                        // read viewModel.imeiSummary.onTimeActivationValue
                        viewModelImeiSummaryOnTimeActivationValue = viewModelImeiSummary.getOnTimeActivationValue();
                        // read viewModel.imeiSummary.registeredValue
                        viewModelImeiSummaryRegisteredValue = viewModelImeiSummary.getRegisteredValue();
                        // read viewModel.imeiSummary.onTimeActivationTitle
                        viewModelImeiSummaryOnTimeActivationTitle = viewModelImeiSummary.getOnTimeActivationTitle();
                    }
            }
            // Only the list is registered. A new statusListBinding object on its own sets no bit
            // and is picked up only on the next pass that covers mask 0x340.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusListBinding
                        viewModelStatusListBinding = viewModel.getStatusListBinding();
                        // read viewModel.statusList
                        viewModelStatusList = viewModel.getStatusList();
                    }
                    updateRegistration(6, viewModelStatusList);


            }
            // Like the status group, only the items list is observed here, not the item binding.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imeiSummaryDetailsBinding
                        viewModelImeiSummaryDetailsBinding = viewModel.getImeiSummaryDetailsBinding();
                        // read viewModel.imeiSummaryDetailsItems
                        viewModelImeiSummaryDetailsItems = viewModel.getImeiSummaryDetailsItems();
                    }
                    updateRegistration(3, viewModelImeiSummaryDetailsItems);
            }
            // Only the status title is taken from the Status value; it stays null when the field
            // or its value is null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusDetails
                        viewModelStatusDetails2 = viewModel.getStatusDetails();
                    }
                    updateRegistration(2, viewModelStatusDetails2);


                    if (viewModelStatusDetails2 != null) {
                        // read viewModel.statusDetails.get()
                        viewModelStatusDetails = viewModelStatusDetails2.get();
                    }


                    if (viewModelStatusDetails != null) {
                        // read viewModel.statusDetails.title
                        viewModelStatusDetailsStatusTitle = viewModelStatusDetails.getTitle();
                    }
            }
            // Reads four month and payout strings; a null DateDetails leaves all four null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateDetails
                        viewModelDateDetails1 = viewModel.getDateDetails();
                    }
                    updateRegistration(4, viewModelDateDetails1);


                    if (viewModelDateDetails1 != null) {
                        // read viewModel.dateDetails.get()
                        viewModelDateDetails = viewModelDateDetails1.get();
                    }


                    if (viewModelDateDetails != null) {
                        // read viewModel.dateDetails.payoutTitle
                        viewModelDateDetailsPayoutTitle = viewModelDateDetails.getPayoutTitle();
                        // read viewModel.dateDetails.monthTitle
                        viewModelDateDetailsMonthTitle = viewModelDateDetails.getMonthTitle();
                        // read viewModel.dateDetails.monthValue
                        viewModelDateDetailsMonthValue = viewModelDateDetails.getMonthValue();
                        // read viewModel.dateDetails.payoutValue
                        viewModelDateDetailsPayoutValue = viewModelDateDetails.getPayoutValue();
                    }
            }
            // Reads seven outlet strings from one OutletDetails value; a null value leaves all
            // seven null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletDetails
                        viewModelOutletDetails2 = viewModel.getOutletDetails();
                    }
                    updateRegistration(5, viewModelOutletDetails2);


                    if (viewModelOutletDetails2 != null) {
                        // read viewModel.outletDetails.get()
                        viewModelOutletDetails = viewModelOutletDetails2.get();
                    }


                    if (viewModelOutletDetails != null) {
                        // read viewModel.outletDetails.title
                        viewModelOutletDetailsTitle1 = viewModelOutletDetails.getTitle();
                        // read viewModel.outletDetails.outletCodeValue
                        viewModelOutletDetailsOutletCodeValue = viewModelOutletDetails.getOutletCodeValue();
                        // read viewModel.outletDetails.outletCodeTitle
                        viewModelOutletDetailsOutletCodeTitle = viewModelOutletDetails.getOutletCodeTitle();
                        // read viewModel.outletDetails.outletNameValue
                        viewModelOutletDetailsOutletNameValue = viewModelOutletDetails.getOutletNameValue();
                        // read viewModel.outletDetails.outletAddressTitle
                        viewModelOutletDetailsOutletAddressTitle = viewModelOutletDetails.getOutletAddressTitle();
                        // read viewModel.outletDetails.outletNameTitle
                        viewModelOutletDetailsOutletNameTitle = viewModelOutletDetails.getOutletNameTitle();
                        // read viewModel.outletDetails.outletAddressValue
                        viewModelOutletDetailsOutletAddressValue1 = viewModelOutletDetails.getOutletAddressValue();
                    }
            }
            // Reads the notes text and title; a null Notes value leaves both null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notesDetails
                        viewModelNotesDetails1 = viewModel.getNotesDetails();
                    }
                    updateRegistration(7, viewModelNotesDetails1);


                    if (viewModelNotesDetails1 != null) {
                        // read viewModel.notesDetails.get()
                        viewModelNotesDetails = viewModelNotesDetails1.get();
                    }


                    if (viewModelNotesDetails != null) {
                        // read viewModel.notesDetails.notesData
                        viewModelNotesDetailsNotesData = viewModelNotesDetails.getNotesData();
                        // read viewModel.notesDetails.title
                        viewModelNotesDetailsTitle = viewModelNotesDetails.getTitle();
                    }
            }
        }
        // Write phase. Each block below runs only if its group was read above, so untouched views
        // keep their current content.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, viewModelOutletDetailsOutletAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, viewModelOutletDetailsOutletAddressValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletCodeLabel, viewModelOutletDetailsOutletCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletCodeValue, viewModelOutletDetailsOutletCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletDetailsTitle, viewModelOutletDetailsTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletNameLabel, viewModelOutletDetailsOutletNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletNameValue, viewModelOutletDetailsOutletNameValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pairs the IMEI item binding with its observable list. The trailing nulls pass no
            // value for the remaining optional adapter arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imeiSnSummaryRecyclerView, viewModelImeiSummaryDetailsBinding, viewModelImeiSummaryDetailsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The view model supplies the status-list binding as an OnItemBind, so toItemBinding
            // wraps it into the ItemBinding that setAdapter expects.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelStatusListBinding), viewModelStatusList, null, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthLabel, viewModelDateDetailsMonthTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthValue, viewModelDateDetailsMonthValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutLabel, viewModelDateDetailsPayoutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutValue, viewModelDateDetailsPayoutValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTV, viewModelNotesDetailsNotesData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTitle, viewModelNotesDetailsTitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onTimeActivationLabel, viewModelImeiSummaryOnTimeActivationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onTimeActivationValue, viewModelImeiSummaryOnTimeActivationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registeredLabel, viewModelImeiSummaryRegisteredTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registeredValue, viewModelImeiSummaryRegisteredValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerProvidedLabel, viewModelImeiSummaryStickerProvidedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerProvidedValue, viewModelImeiSummaryStickerProvidedValue);
        }
        // Resets the outlet-details adapter with the items and item binding read under mask 0x301.
        if ((dirtyFlags & 0x301L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.outletDetailsRecyclerView, viewModelOutletDetailsBinding, viewModelOutletDetailsItems, null, null, null, null);
        }
        // Last write block; with no Status value, the title is set to null.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitle, viewModelStatusDetailsStatusTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.outletDetailsItems
        flag 1 (0x2L): viewModel.imeiSummary
        flag 2 (0x4L): viewModel.statusDetails
        flag 3 (0x8L): viewModel.imeiSummaryDetailsItems
        flag 4 (0x10L): viewModel.dateDetails
        flag 5 (0x20L): viewModel.outletDetails
        flag 6 (0x40L): viewModel.statusList
        flag 7 (0x80L): viewModel.notesDetails
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
