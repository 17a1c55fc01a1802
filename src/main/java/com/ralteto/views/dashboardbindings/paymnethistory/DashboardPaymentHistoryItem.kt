/*
 * Dashboard section listing payment history entries that the base class parses from JSON. The
 * entries are copied in order into an observable list, and one shared ItemBinding binds every row
 * to the history item layout with a click listener. Row clicks and the more action both go through
 * the single onClick callback.
 */
package com.ralteto.views.dashboardbindings.paymnethistory

import androidx.databinding.ObservableArrayList
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel
import com.ralteto.views.dashboardbindings.BaseDashboardItem
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DashboardPaymentHistoryItem (
    itemss:List<JsonObject>,
    private val onClick:(DashboardPaymentHistoryModel?)->Unit
) :
    BaseDashboardItem<DashboardPaymentHistoryModel>(
        DashboardPaymentHistoryModel::class.java,itemss
    ) {
    override val layoutResourceId: Int
        get() = R.layout.layout_dashboard_payment_history_item
    override val variable: Int
        get() =  BR.dashboardPaymentHistory
    override val typeClass: Class<out BaseDashboardItem<*>>
        get() = DashboardPaymentHistoryItem::class.java

    val items = ObservableArrayList<DashboardPaymentHistoryModel>()
    init {
        items.addAll(data ?: emptyList())
    }
   /**
    * Passes null so the callback can tell this request apart from a row click, which always passes
    * a model.
    */
   public fun paymentHistoryMore(){
        onClick.invoke(null)
    }

    /**
     * A fixed ItemBinding rather than a per-position OnItemBind, so every row shares the same
     * layout and listener instance.
     */
    val itemBinding: ItemBinding<DashboardPaymentHistoryModel> = ItemBinding.of<DashboardPaymentHistoryModel>(BR.items, R.layout.dashboard_payment_history_item)
        .bindExtra(BR.click, object : OnItemClickListener<DashboardPaymentHistoryModel> {
            override fun onItemClicked(data: DashboardPaymentHistoryModel) {
                onClick.invoke(data)
            }
        })

}
