/*
 * Forwards a click to ImeiSearchActivityV2.searchAllFilters, which applies the store, SKU, status
 * and marketing-name filters together with the text in the given EditText.
 */
package com.selderio.vinuactivities.dashboardv2

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_markettingNameSearchFilter
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_skuSearchFilter
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_statusSearch
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_storeSearchFilter

class SearchAllFiltersClickListener(
    val view: View,
    val activity: ImeiSearchActivityV2,
    val recyclerView: RecyclerView,
    val context: Context,
    val storeSearchFilterAdapter: Adapter_storeSearchFilter,
    val editText: EditText,
    val skuSearchFilterAdapter: Adapter_skuSearchFilter,
    val textView: TextView,
    val statusSearchAdapter: Adapter_statusSearch,
    val markettingNameSearchFilterAdapter: Adapter_markettingNameSearchFilter
) : View.OnClickListener {
    /**
     * Two views are passed: the view captured at construction goes first, and the view that was
     * clicked goes last. Keep this order if the signature of searchAllFilters changes.
     */
    override fun onClick(view: View) {
        ImeiSearchActivityV2.searchAllFilters(
            this.view,
            activity,
            recyclerView,
            context,
            storeSearchFilterAdapter,
            editText,
            skuSearchFilterAdapter,
            textView,
            statusSearchAdapter,
            markettingNameSearchFilterAdapter,
            view
        )
    }
}
