/*
 * Holds the observable state that a data-bound layout reads to show one payment-history record's
 * detail sections. loadValues copies each section of a Data object into its single
 * ObservableField. It also appends that section's nested rows into the ObservableArrayLists.
 * bindingcollectionadapter renders outlet and IMEI rows with a fixed item layout each. Status rows
 * go through an OnItemBind that computes a per-position extra while each row is bound.
 */
package com.ralteto.views

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.models.paymenthistory.details.Data
import com.ralteto.models.paymenthistory.details.DateDetails
import com.ralteto.models.paymenthistory.details.ImeiData
import com.ralteto.models.paymenthistory.details.ImeiSummary
import com.ralteto.models.paymenthistory.details.Notes
import com.ralteto.models.paymenthistory.details.OutletData
import com.ralteto.models.paymenthistory.details.OutletDetails
import com.ralteto.models.paymenthistory.details.Status
import com.ralteto.models.paymenthistory.details.StatusData
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class PaymentHistoryDetailsFragmentViewModel : BaseFragmentViewModel() {
    val dateDetails = ObservableField<DateDetails> ()
    val outletDetails = ObservableField<OutletDetails> ()
    val outletDetailsItems = ObservableArrayList<OutletData>()
    val outletDetailsBinding = ItemBinding.of<OutletData>(
        BR.item,
        R.layout.payment_history_details_grid_one__
    )

    val statusDetails = ObservableField<Status> ()
    val imeiSummary = ObservableField<ImeiSummary> ()
    val imeiSummaryDetailsItems = ObservableArrayList<ImeiData>()
    val imeiSummaryDetailsBinding = ItemBinding.of<ImeiData>(
        BR.item,
        R.layout.payment_history_details_grid_two__
    )
    val notesDetails = ObservableField<Notes> ()


    /**
     * statusListBinding reads this list's size when each row is bound, so the last-step test
     * follows the current contents; with 3 entries, positions 0 and 1 get true and position 2 gets
     * false.
     */
    val statusList = ObservableArrayList<StatusData>()
    // The extra flag is true for every step except the last one
    val statusListBinding = OnItemBind<StatusData> { itemBinding, position, _ ->
        itemBinding.set(
            BR.item, R.layout.stepper_status_item
        )
            .bindExtra(
                BR.shouldVisibleLastPart, ObservableBoolean().apply {
                    set(statusList.size-1 != position)
                })
    }


    /**
     * A null result sets every field to null and adds no rows, because each list falls back to an
     * empty listOf(); the rows are appended to what the lists already hold.
     */
    fun loadValues(result: Data?)
    {
        dateDetails.set(result?.dateDetails)
        outletDetails.set(result?.outletDetails)
        statusDetails.set(result?.status)
        imeiSummary.set(result?.imeiSummary)
        notesDetails.set(result?.notes)

        outletDetailsItems.addAll(result?.outletDetails?.outletData?: listOf())
        imeiSummaryDetailsItems.addAll(result?.imeiSummary?.imeiData?: listOf())
        statusList.addAll(result?.status?.statusData?: listOf())
    }
}
