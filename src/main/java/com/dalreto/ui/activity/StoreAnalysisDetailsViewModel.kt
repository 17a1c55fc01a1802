/*
 * Backs the store analysis detail list. It holds the observable row list that the layout binds to,
 * and maps each row to its row layout with the row's position and a click listener. That listener
 * turns payout and IMEI taps into one-shot LiveEvents, which the activity observes.
 */
package com.dalreto.ui.activity

import androidx.databinding.ObservableArrayList
import com.ralteto.base.BaseActivityViewModel
import com.ralteto.base.LiveEvent
import com.selderio.BR
import com.selderio.R
import com.dalreto.model.analisys.StoreReportData
import me.tatarka.bindingcollectionadapter2.OnItemBind

class StoreAnalysisDetailsViewModel:BaseActivityViewModel() {

    val values = ObservableArrayList<StoreReportData>()

    val onPayoutClickEvent:LiveEvent<StoreReportData> = LiveEvent()

    val onIMEIClickEvent:LiveEvent<StoreReportData> = LiveEvent()

    /**
     * Each row gets its own listener that writes the tapped item into the matching event.
     */
    val valuesBinding: OnItemBind<StoreReportData> = OnItemBind<StoreReportData> { itemBinding, i, _ ->
        itemBinding.set(BR.items, R.layout.store_analysis_report_row).bindExtra(BR.position, i)
            .bindExtra(BR.onRowClick, object : OnRowClickListener {
                override fun onRowPayOutClicked(item: StoreReportData) {
                    onPayoutClickEvent.value = item
                }

                override fun onRowIMEIClicked(item: StoreReportData) {
                    onIMEIClickEvent.value = item
                }
            })
    }

    /**
     * Appends rather than replaces, and a null list adds nothing.
     */
    fun loadData(items: List<StoreReportData>?) {
        values.addAll(items?: emptyList())
    }

    /**
     * Implemented once per row in valuesBinding to forward the two kinds of taps.
     */
    interface OnRowClickListener {
        fun onRowPayOutClicked(item: StoreReportData)
        fun onRowIMEIClicked(item: StoreReportData)
    }

}
