/*
 * Shows a list of analysis report entries for data-bound screens, with one toggleable filter chip
 * per entry. loadData stores the full report and fills both items and filterItems. Toggling a chip
 * rebuilds items from originalReport by the chip's position, so filterItems must stay
 * index-aligned with originalReport. Each shown entry is bound to a layout the subclass supplies,
 * with two nested row lists built by getValues from shopType 0 and shopType 1. Row taps and date
 * taps go out through LiveEvent fields for the screen to observe.
 */
package com.dalreto.ui.activity.storeanalysisnew

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.PropertyChangeRegistry

import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.base.LiveEvent
import com.selderio.BR
import com.selderio.R
import com.dalreto.model.analisys.RowValue
import com.dalreto.model.analysisnew.AnalysisReportData
import com.dalreto.ui.activity.OnFilterClickListener
import com.dalreto.ui.activity.OnRowClickListener

import me.tatarka.bindingcollectionadapter2.OnItemBind

abstract class StoreAnalysisNewBaseViewModel:BaseFragmentViewModel(),OnRowClickListener{
    /**
     * The full report from the last loadData call. Filters always rebuild items from this list,
     * never from items itself.
     */
    var originalReport: List<AnalysisReportData>? = null
    val onRowClickEvent = LiveEvent<RowValue>()
    val dateText = ObservableField<String>()
    val dateClickEvent = LiveEvent<Void>()
    val items = ObservableArrayList<AnalysisReportData?>()
    val filterItems = ObservableArrayList<FilterItem>()

    /**
     * Layout resource used for each report entry in itemsBinding.
     */
    abstract val innerLayout:Int

    val filterItemBinding = OnItemBind<FilterItem> { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.store_analysis_filter_row)
                .bindExtra(BR.click, object : OnFilterClickListener {
                    override fun onFilterClicked(rowValue: FilterItem) {
                        // Clearing first means every toggle rebuilds the visible list from
                        // scratch.
                        items.clear()
                        with(rowValue){
                            isSelected = isSelected.not()
                        }
                        if(filterItems.any { it.isSelected }) {
                            // Selected filters are walked in filterItems order, each adding the
                            // report entry at the same position, which is the one it was built from.
                            filterItems.forEachIndexed { index, filterItem ->
                                if (filterItem.isSelected) items.add(originalReport?.getOrNull(index))
                            }
                        }else{
                            // When no chip is selected, every entry is shown again.
                            items.addAll(originalReport?: emptyList())
                        }
                    }
                })
    }

    /**
     * In both nested lists, showArrow is true only for the row whose index is the last index of
     * shopType 0's dates. The retail list therefore follows the first shop type's date count too.
     */
    val itemsBinding = OnItemBind<AnalysisReportData> { itemBinding, position, data ->
                itemBinding.set(BR.item, innerLayout)
                .bindExtra(BR.position, position)
                .bindExtra(BR.items, ObservableArrayList<RowValue>().also { it.addAll(getValues(0,data)) })
                .bindExtra(BR.itemBind, OnItemBind<RowValue> { itemBinding, index, value ->
                    itemBinding.set(BR.item, R.layout.store_report_new_row)
                            .bindExtra(BR.showArrow, (data.shopType?.get(0)?.dates ?: emptyList()).size - 1 == index)
                            .bindExtra(BR.isInactive, value.category.equals("INACTIVE",true))
                            .bindExtra(BR.onRowClicked, this@StoreAnalysisNewBaseViewModel)
                })
                .bindExtra(BR.itemsRetail, ObservableArrayList<RowValue>().also { it.addAll(getValues(1,data)) })
                .bindExtra(BR.itemBindRetail, OnItemBind<RowValue> { itemBinding, index, value ->
                    itemBinding.set(BR.item, R.layout.store_report_new_row)
                            .bindExtra(BR.showArrow, (data.shopType?.get(0)?.dates ?: emptyList()).size - 1 == index)
                            .bindExtra(BR.isInactive, value.category.equals("INACTIVE",true))
                            .bindExtra(BR.onRowClicked, this@StoreAnalysisNewBaseViewModel)
                })
    }

    /**
     * Splits each date's count on "|". For "A|5|X|open" this gives category "A", count "5",
     * dateCategory "X" and status "open". For "A|5" the parts number fewer than three, so
     * dateCategory is "" and status falls back to shop. A plain "7" becomes both count and
     * category. A null count gives empty fields with status shop.
     */
    private fun getValues(position:Int,item:AnalysisReportData):ObservableArrayList<RowValue>{
        val shop = item.shopType?.get(position)?.shop
        return ObservableArrayList<RowValue>().also { it.addAll(item.shopType?.get(position)?.dates?.map {
            val dateCategory = if(it.count?.contains("|") == true) (if((it.count?.split("|")?.size ?: 0) >= 3) it.count?.split("|")?.get(2) else "") ?: "" else ""
            val status = if(it.count?.split("|")?.size?:0 > 3) it.count?.split("|")?.get(3) ?: "" else shop.orEmpty()
            val count = if(it.count?.contains("|") == true)  it.count?.split("|")?.get(1) else it.count
            val category = if(it.count?.contains("|") == true)  it.count?.split("|")?.get(0) else it.count
            RowValue(it.date.orEmpty(),dateCategory,status,count.orEmpty(),category.orEmpty())
        } ?: emptyList()
        ) }
    }

    override fun onRowClicked(rowValue: RowValue) {
        onRowClickEvent.value = rowValue
    }

    /**
     * A null report leaves both lists empty. Each chip is named after its entry's category, with
     * null becoming "", and every chip starts unselected.
     */
    fun loadData(analysisReportData: List<AnalysisReportData>?) {
        originalReport = analysisReportData
        items.clear()
        filterItems.clear()
        items.addAll(originalReport?: emptyList())
        filterItems.addAll(originalReport?.map {
            FilterItem(it.category.orEmpty(),false)
        } ?: emptyList())
    }

    open fun onDateComponentClicked() {
        dateClickEvent.call()
    }

    /**
     * Being a data class, equality covers only itemName and isChecked, so toggling a chip changes
     * its equals and hashCode.
     */
    data class FilterItem(var itemName: String,@Bindable private var isChecked: Boolean):Observable{
        // Tells the bound chip that isSelected changed, so it redraws.
        @Transient
        private val callbacks = PropertyChangeRegistry()

        var isSelected: Boolean
            get() = isChecked
            set(value) {
                isChecked = value
                // Sending BR._all refreshes every bound expression on this item, not just one
                // property.
                callbacks.notifyCallbacks(this, BR._all, null)
            }

        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
            callbacks.add(callback)
        }

        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
            callbacks.remove(callback)
        }
    }
}
