package com.dalreto

import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ObservableArrayList
import com.dalreto.model.DataItem
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Adapter of the picker dialog list. [items] is the list the dialog shows; [getFilter] narrows it
 * to the entries whose description or code contains the typed text (ignoring case) and an empty
 * text brings every entry back.
 */
class ItemFilterDialogAdapter(private val items: ObservableArrayList<DataItem>) :
    BindingRecyclerViewAdapter<DataItem>(), Filterable {

    private val allItems: List<DataItem> = ArrayList(items)

    private val itemFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim() ?: ""
            val matches = if (text.isEmpty()) {
                allItems
            } else {
                allItems.filter {
                    it.description?.contains(text, true) == true || it.code?.contains(text, true) == true
                }
            }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val matches = results?.values as? List<DataItem> ?: allItems
            items.clear()
            items.addAll(matches)
        }
    }

    override fun getFilter(): Filter = itemFilter
}
