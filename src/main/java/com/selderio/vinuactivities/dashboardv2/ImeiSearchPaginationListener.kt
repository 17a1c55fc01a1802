/*
 * Drives endless scrolling of the IMEI search list by answering PaginationListener's questions
 * from the activity's state. A visible HUD or search field counts as loading and blocks more
 * requests.
 */
package com.selderio.vinuactivities.dashboardv2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteto.utils.PaginationListener

class ImeiSearchPaginationListener internal constructor(
    private val activity: ImeiSearchActivityV2,
    layoutManager: RecyclerView.LayoutManager?
) : PaginationListener(layoutManager as LinearLayoutManager) {
    override fun isLoading(): Boolean =
        activity.hud1 != null && activity.hud1!!.isShowing()
                || activity.searchFiledVisibility

    override fun loadMoreItems() {
        // Requests the page after the current pageNumber.
        activity.startImeiSearch(activity.pageNumber + 1)
    }

    /**
     * The last page is reached once the loaded items reach totalRecords, for example 45 of 45. An
     * exception also counts as the last page.
     */
    override fun isLastPage(): Boolean =
        try {
            (activity.adapterImeiSearchDynamicMain?.getItemCount() ?: 0) >= activity.totalRecords
        } catch (ignored: java.lang.Exception) {
            true
        }

    override fun getTotalItemCount(): Int {
        var totalItemCount = 0
        try {
            // A null adapter or a thrown exception reports zero items.
            totalItemCount = activity.adapterImeiSearchDynamicMain?.getItemCount() ?: 0
        } catch (ignored: java.lang.Exception) {
        }
        return totalItemCount
    }
}
