/*
 * Keeps the list screen's state: two month texts, three LiveEvents that the fragment observes, and
 * the rows with their item binding. Layout-called methods post events. The binding's click
 * listener forwards the clicked row. loadDashBoardData replaces the rows with a search result.
 */
package com.ralteto.views

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.base.LiveEvent
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PaymentHistoryListFragmentViewModel : BaseFragmentViewModel() {
    val fromDateText = ObservableField<String> ()
    val toDateText = ObservableField<String> ()

    val fromToDateClickEvent = LiveEvent<Int> ()
    val itemClickEvent = LiveEvent<DashboardPaymentHistoryModel> ()
    val searchClickEvent = LiveEvent<Void> ()

    val items = ObservableArrayList<DashboardPaymentHistoryModel>()
    val itemBinding = ItemBinding.of<DashboardPaymentHistoryModel>(BR.items, R.layout.dashboard_payment_history_item)
        .bindExtra(BR.click, object : OnItemClickListener<DashboardPaymentHistoryModel> {
            override fun onItemClicked(data: DashboardPaymentHistoryModel) {
                // Posting the clicked row lets the fragment open its details without the adapter
                // knowing about fragments.
                itemClickEvent.value = data
            }

        })

    fun openFromDatePicker() {
        // 1 and 2 equal PaymentHistoryListFragment.FROM_DATE and TO_DATE.
        fromToDateClickEvent.value = 1
    }

    fun openToDatePicker() {
        fromToDateClickEvent.value = 2
    }

    fun searchItems() {
        searchClickEvent.call()
    }

    fun loadDashBoardData(dataItem: List<DashboardPaymentHistoryModel>?) {
        // Clearing first makes each search replace the rows, and a null list leaves the screen
        // empty.
        items.clear()
        items.addAll(dataItem?: listOf())
    }
}
