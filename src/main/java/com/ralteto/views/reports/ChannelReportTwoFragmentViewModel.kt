/*
 * Holds the header fields and rows for the stage-two report fragment and turns row taps into
 * itemClickEvent values. loadReports passes the server list to the searchable base class through
 * initUIAndSearch. The three overrides are the hooks that clear, refill and filter the displayed
 * items list.
 */
package com.ralteto.views.reports

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ralteto.base.LiveEvent
import com.ralteto.base.SearchableBaseFragmentViewModel
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.reportstagetwo.ModelInfo
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChannelReportTwoFragmentViewModel : SearchableBaseFragmentViewModel<ModelInfo>() {
    val itemClickEvent = LiveEvent<ModelInfo>()
    val titleCode = ObservableField<String>()
    val titleName = ObservableField<String>()
    val fromDate = ObservableField<String>()
    val toDate = ObservableField<String>()
    val items = ObservableArrayList<ModelInfo>()
    /**
     * Each row uses channel_item_item_layout_two, with the model bound as item and one shared
     * listener bound as clickListener.
     */
    val itemBind = ItemBinding.of<ModelInfo>(BR.item, R.layout.channel_item_item_layout_two)
            .bindExtra(BR.clickListener, object : OnItemClickListener<ModelInfo> {
                override fun onItemClicked(data: ModelInfo) {
                    // Setting the value notifies the fragment's observer, which opens the next
                    // stage.
                    itemClickEvent.value = data
                }
            })

    fun loadReports(records: List<ModelInfo>?) = initUIAndSearch(records ?: emptyList())

    override fun clearMainItems() {
        items.clear()
    }

    override fun filteredItems(originalArray: ObservableArrayList<ModelInfo>) {
        // Appends rather than replaces, so clearMainItems must run first to avoid duplicate rows.
        items.addAll(originalArray)
    }

    override fun filterConstraints(searchText: String): ObservableArrayList<ModelInfo> {
        return ObservableArrayList<ModelInfo>().apply {
            // Case-insensitive substring match on modelName; "abc" matches "XABCY", and a null
            // name counts as "" so it matches only empty search text.
            addAll(items.filter { (it.modelName ?: "").contains(searchText, true) })
        }
    }
}
