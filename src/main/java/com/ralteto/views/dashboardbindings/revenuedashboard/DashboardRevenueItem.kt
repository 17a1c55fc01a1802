/*
 * Shows a dashboard card that lists revenue entries, each row carrying its own nested table of
 * formatted values. The superclass is given the model class and the JSON list, and the inherited
 * data fills the outer list. Row clicks go through onClick to the constructor's content callback.
 * itemBinding picks the layouts for both the outer rows and the nested rows.
 */
package com.ralteto.views.dashboardbindings.revenuedashboard

import androidx.databinding.ObservableArrayList
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.revenudashaboard.FmtData
import com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel
import com.ralteto.views.dashboardbindings.BaseDashboardItem
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DashboardRevenueItem(
    json: List<JsonObject>,
    content: (data:RevenueDashboardResponseModel) -> Unit
) :
    BaseDashboardItem<RevenueDashboardResponseModel>(RevenueDashboardResponseModel::class.java,json) {



    override val layoutResourceId: Int
        get() = R.layout.layout_dashboard_revenue_item

    override val typeClass: Class<out BaseDashboardItem<*>>
        get() = DashboardRevenueItem:: class.java

    override val variable: Int
        get() = BR.dashboardRevenueItem
    /**
     * Filled once from data when the item is built. A null result leaves the list empty.
     */
    val items: ObservableArrayList<RevenueDashboardResponseModel> =
        ObservableArrayList<RevenueDashboardResponseModel>().apply { addAll(data ?: listOf()) }
    /**
     * Every row click hands its entry unchanged to content.
     */
    val onClick:(RevenueDashboardResponseModel)->Unit = { content(it)
    }
    /**
     * For each entry, binds the row layout with three extras: a click listener, a binder for the
     * nested rows, and a new nested list built at bind time.
     */
    val itemBinding = OnItemBind<RevenueDashboardResponseModel> { itemBinding, i, item ->
        itemBinding.set(BR.item, R.layout.dashboard_revenue_item)
            .bindExtra(BR.click,  object : OnItemClickListener<RevenueDashboardResponseModel> {
                override fun onItemClicked(data: RevenueDashboardResponseModel) {
                    onClick.invoke(data)
                }
            })
            .bindExtra(BR.itemBind, OnItemBind<FmtData> { itemBinding, i, item ->
                if (i == 0) {
                    itemBinding.set(BR.item, R.layout.revenue_item_dashboard_header)
                } else {
                    itemBinding.set(BR.item,  R.layout.revenue_item_dashboard_values)
                }
                itemBinding.bindExtra(BR.position, i)
            })
            .bindExtra(BR.items, ObservableArrayList<FmtData>().apply {
                // Null or empty fmtData gives an empty nested list, so no header row is added
                // either.
                if ((item.fmtData ?: listOf()).isNotEmpty()) {
                    // empty first entry is rendered as the header row
                    add(FmtData("", "", ""))
                    addAll(item.fmtData ?: listOf())
                }
            })
    }
}
