/*
 * Holds the dashboard's list state. loadDashBoardData turns server sections into item view models,
 * ordered by sequence, inside one merged observable list. It also registers each item's layout and
 * binding variable in itemBind. Two LiveEvents carry taps on segment items and on payment-history
 * items out to the fragment that observes them.
 */
package com.ralteto.views

import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.base.LiveEvent
import com.ralteto.models.DashboardOneData
import com.ralteto.models.Dashboards
import com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel
import com.ralteto.views.dashboardbindings.BaseDashboardItem
import com.ralteto.views.dashboardbindings.DashboardTargetSegmentItem
import com.ralteto.views.dashboardbindings.imesummary.DashboardImeiSummaryItem
import com.ralteto.views.dashboardbindings.paymnethistory.DashboardPaymentHistoryItem
import com.ralteto.views.dashboardbindings.revenuedashboard.DashboardRevenueItem
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class CPakViewModel : BaseFragmentViewModel() {
    
    /**
     * The screen binds to this list, so inserting into it or clearing it updates the view.
     */
    val dashboardItems = MergeObservableList<BaseDashboardItem<*>>()
    
    val itemBind = OnItemBindClass<BaseDashboardItem<*>>()
    
    val itemClickLiveEvent = LiveEvent<DashboardOneData>()
    
    val itemPaymentHistoryClickLiveEvent = LiveEvent<DashboardPaymentHistoryModel?>()
    
    fun loadDashBoardData(items: List<Dashboards>?) {
        
        // Old sections are cleared first, so a null or empty list leaves the dashboard empty
        // instead of showing stale items.
        dashboardItems.removeAll()
        if (items != null && items.isNotEmpty()) {
            // Sorting fixes the display order; for example, sections with sequences 3, 1 and 2 are
            // inserted as 1, 2, 3.
            items.sortedBy {
                it.sequence
            }.forEach {
                // A section with a null type, or with a type other than type1 to type4, adds no
                // item.
                it.type?.let { it1 ->
                    when (it1) {
                        "type1" -> {
                            val dashboards = it.dashboards ?: emptyList()
                            // revenue item clicks are not handled
                            dashboardItems.insertItem(DashboardRevenueItem(dashboards) {
                            })
                        }
                        "type2" -> {
                            val dashboards = it.dashboards ?: emptyList()
                            dashboardItems.insertItem(DashboardImeiSummaryItem(dashboards))
                        }
                        "type4" -> {
                            // bonus-code segments: a tap opens the segment's details
                            dashboardItems.insertItem(DashboardTargetSegmentItem(it.dashboards ?: emptyList()) {
                                // Inside this lambda, it is the tapped DashboardOneData rather
                                // than the section. Setting the value is what lets the fragment
                                // open its details.
                                itemClickLiveEvent.value = it
                            })
                        }
                        "type3" -> {
                            val dashboards = it.dashboards ?: emptyList()
                            dashboardItems.insertItem(DashboardPaymentHistoryItem(dashboards) {
                                // The tapped entry may be null, which the fragment treats as the
                                // "more" row.
                                itemPaymentHistoryClickLiveEvent.value = it
                            })
                        }
                    }
                }
            }
        }
        
        // This runs after all inserts, so the class of each item in the list is mapped to its
        // binding variable and layout.
        dashboardItems.forEach {
            itemBind.map(it.typeClass, it.variable, it.layoutResourceId)
        }
    }
    
}
