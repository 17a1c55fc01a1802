/*
 * Forwards a click to ImeiSearchActivityV2.clearAllFilters, which resets the SKU, status and
 * marketing-name filters.
 */
package com.selderio.vinuactivities.dashboardv2

import android.content.Context
import android.view.View
import android.widget.TextView

import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_markettingNameSearchFilter
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_skuSearchFilter
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_statusSearch

class ClearAllFiltersClickListener(
    val view: View,
    val activity: ImeiSearchActivityV2,
    val skuSearchFilterAdapter: Adapter_skuSearchFilter,
    val textView: TextView,
    val context: Context,
    val statusSearchAdapter: Adapter_statusSearch,
    val markettingNameSearchFilterAdapter: Adapter_markettingNameSearchFilter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Two views are passed: the view captured at construction goes first, and the view that
        // was clicked goes last.
        ImeiSearchActivityV2.clearAllFilters(
            this.view,
            activity,
            skuSearchFilterAdapter,
            textView,
            context,
            statusSearchAdapter,
            markettingNameSearchFilterAdapter,
            view
        )
    }
}
