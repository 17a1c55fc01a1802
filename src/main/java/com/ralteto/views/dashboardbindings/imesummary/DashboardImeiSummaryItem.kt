/*
 * Dashboard section for IMEI summaries, built from JSON that the base class parses into
 * ImeiSummaryDashboardModel. init copies the models into an observable list, and itemBinding binds
 * each row to the payment IMEI summary layout with a nested grid of that model's Item entries.
 */
package com.ralteto.views.dashboardbindings.imesummary

import androidx.databinding.ObservableArrayList
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.imeisummary.ImeiSummaryDashboardModel
import com.ralteto.models.imeisummary.Item
import com.ralteto.views.dashboardbindings.BaseDashboardItem
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DashboardImeiSummaryItem (itemsList:List<JsonObject>) :BaseDashboardItem<ImeiSummaryDashboardModel>(ImeiSummaryDashboardModel::class.java,itemsList){
    override val layoutResourceId: Int
        get() = R.layout.layout_dashboard_imei_summary_item
    override val variable: Int
        get() =BR.dashboardImeaiSummary
    override val typeClass: Class<out BaseDashboardItem<*>>
        get() = DashboardImeiSummaryItem::class.java

    val items = ObservableArrayList<ImeiSummaryDashboardModel>()
    init {
        // No sort is applied, so rows appear in the order of the JSON list.
        items.addAll(data ?: emptyList())
    }
    val itemBinding = OnItemBind<ImeiSummaryDashboardModel> { itemBinding, position, item ->
        itemBinding.set(BR.items, R.layout.dashboard_payment_imei_summary_item)
            .bindExtra(BR.click, object : OnItemClickListener<ImeiSummaryDashboardModel> {
                override fun onItemClicked(data: ImeiSummaryDashboardModel) {
                }
            }).bindExtra(
                BR.itemBind,
                ItemBinding.of<Item>(BR.item, R.layout.dashboard_summary_gri_item)
            ).bindExtra(
                BR.observableItems, ObservableArrayList<Item>().apply {
                    // A new list is built for each bound row, keeping the source order; null items
                    // gives an empty grid.
                    addAll(item.items ?: emptyList())
                }
            )
    }
}
