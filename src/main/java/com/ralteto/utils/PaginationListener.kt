package com.ralteto.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of a paged list: when the user scrolls to the last loaded item and no page is
 * loading and the last page has not been reached, [loadMoreItems] asks for the next page.
 */
abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only scrolling down can reach the end of the list.
        if (dy <= 0) return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = getTotalItemCount()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount > 0
            ) {
                loadMoreItems()
            }
        }
    }

    /**
     * How many items are loaded; the adapter's count by default.
     */
    open fun getTotalItemCount(): Int = layoutManager.itemCount

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
