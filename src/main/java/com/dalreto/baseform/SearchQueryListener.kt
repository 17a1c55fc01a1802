/*
 * Filters the adapter's list each time the search text changes; submitting the query does nothing
 * extra.
 */
package com.dalreto.baseform

import androidx.appcompat.widget.SearchView
import com.dalreto.ItemFilterDialogAdapter

class SearchQueryListener(private val itemFilterDialogAdapter: ItemFilterDialogAdapter) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false
    override fun onQueryTextChange(newText: String): Boolean {
        itemFilterDialogAdapter.filter.filter(newText)
        // Returning false leaves the default handling to the SearchView.
        return false
    }
}
