/*
 * Holds the state behind the searchable IMEI list of the stage-three report. The fragment fills
 * the title, date and model fields and then calls loadReports. The overrides keep the bound items
 * list in step with the inherited search, and row taps go out through itemClickEvent.
 */
package com.ralteto.views.reports

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.ralteto.base.LiveEvent
import com.ralteto.base.SearchableBaseFragmentViewModel
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.reportstagethree.ImeiInfo
import com.selderio.BR
import com.selderio.R

import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChannelReportThreeFragmentViewModel:SearchableBaseFragmentViewModel<ImeiInfo>(){

    val itemClickEvent = LiveEvent<ImeiInfo>()

    val titleCode = ObservableField<String>()
    val titleName = ObservableField<String>()
    val fromDate = ObservableField<String>()
    val toDate = ObservableField<String>()
    val modelName = ObservableField<String>()

    val items = ObservableArrayList<ImeiInfo>()
    /**
     * A tap on any row emits that ImeiInfo through itemClickEvent.
     */
    val itemsBind: ItemBinding<ImeiInfo> = ItemBinding.of<ImeiInfo>(BR.item, R.layout.channel_item_item_layout_three)
            .bindExtra(BR.clickListener, object : OnItemClickListener<ImeiInfo> {
                override fun onItemClicked(data: ImeiInfo) {
                    itemClickEvent.value = data
                }
            })

    fun loadReports(imeiInfo:List<ImeiInfo>?){
        // A null list from a failed or empty response becomes an empty list.
        initUIAndSearch(imeiInfo?: emptyList())
    }

    override fun clearMainItems() {
        items.clear()
    }

    override fun filteredItems(originalArray: ObservableArrayList<ImeiInfo>) {
        items.addAll(originalArray)
    }

    // Matches the IMEI number or model code, ignoring case
    override fun filterConstraints(searchText: String): ObservableArrayList<ImeiInfo> {
        // Filters the rows now in items into a new list. A null IMEI or model code counts as
        // empty, so "x9" matches model code "AX90" and an empty text keeps every row.
        return ObservableArrayList<ImeiInfo>().apply {
            addAll(items.filter {
                ((it.imeiNumber?:"").contains(searchText,true) ||
                        (it.modelCode?:"").contains(searchText,true))
            })
        }
    }

}
