/*
 * Holds the state behind a searchable list of retail channel rows. Server results enter through
 * loadReports and go to the inherited search setup, and the overrides below clear and refill the
 * bound items list. Row taps and the date and search buttons are sent out as one-shot LiveEvents.
 */
package com.ralteto.views.reports

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.ralteto.base.LiveEvent
import com.ralteto.base.SearchableBaseFragmentViewModel
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.reportstageone.StoreInfose
import com.selderio.BR
import com.selderio.R

import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChannelInfoReportOneFragmentViewModel : SearchableBaseFragmentViewModel<StoreInfose>() {

    var datePickerEvent: LiveEvent<Int> = LiveEvent()
    var searchClickEvent: LiveEvent<Void> = LiveEvent()
    var onItemClickEvent: LiveEvent<StoreInfose> = LiveEvent()

    val fromDateText = ObservableField<String>()
    val toDateText = ObservableField<String>()

    val items = ObservableArrayList<StoreInfose>()
    /**
     * Each row binds its item plus one shared listener, so a tap on any row sends that StoreInfose
     * through onItemClickEvent.
     */
    val itemsBind: ItemBinding<StoreInfose> = ItemBinding.of<StoreInfose>(BR.item, R.layout.channel_item_item_layout)
            .bindExtra(BR.clickListener, object : OnItemClickListener<StoreInfose> {
                override fun onItemClicked(data: StoreInfose) {
                    onItemClickEvent.value = data
                }
            })


    fun loadReports(infoItems:List<StoreInfose>?){
        // A null result becomes an empty list, so the base class always gets a list.
        initUIAndSearch(infoItems?: emptyList())
    }


    fun openFromDatePicker(){
        // The number tells the observer which picker to open: 1 for the from date here, 2 for the
        // to date below.
        datePickerEvent.value = 1
    }

    fun openToDatePicker(){
        datePickerEvent.value = 2
    }

    fun searchItems(){
        searchClickEvent.call()
    }


    override fun clearMainItems() {
        items.clear()
    }

    override fun filteredItems(originalArray: ObservableArrayList<StoreInfose>) {
        items.addAll(originalArray)
    }

    // Matches the channel code or name, ignoring case
    override fun filterConstraints(searchText: String): ObservableArrayList<StoreInfose> {
        // Builds a new list from the rows now in items and leaves items unchanged. A null code or
        // name counts as empty, so "ab" matches code "XAB1" and an empty search text keeps every
        // row.
        return ObservableArrayList<StoreInfose>().apply {
            addAll(items.filter {
                (
                        ((it.retailChannelCode ?: "").contains(searchText,true) ||
                            (it.retailChannelName ?: "").contains(searchText,true))
                )
            })
        }
    }



}
