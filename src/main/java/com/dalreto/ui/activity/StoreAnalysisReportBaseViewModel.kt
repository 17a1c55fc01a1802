/*
 * Holds the state of a two-part store analysis table and builds the nested binding adapters that
 * draw it. loadData fills headersList and itemList. headersListBind turns each header into a
 * column of category cells, and itemListBind turns each item into two cell lists taken from its
 * first and second value sets. Every cell binding passes this view model as the click handler, so
 * a tapped cell reaches onRowClicked and is published on onRowClickEvent. Date taps go out through
 * dateClickEvent.
 */
package com.dalreto.ui.activity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.base.LiveEvent
import com.selderio.BR
import com.selderio.R
import com.dalreto.model.analisys.AnalysisReportData
import com.dalreto.model.analisys.Header
import com.dalreto.model.analisys.Item
import com.dalreto.model.analisys.RowValue
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

@Deprecated(message = "New implementation")
abstract class StoreAnalysisReportBaseViewModel: BaseFragmentViewModel(),OnRowClickListener {
    val onRowClickEvent = LiveEvent<RowValue>()
    val dateClickEvent = LiveEvent<Void>()

    val dateText = ObservableField<String>()

    val headersList = ObservableArrayList<Header>()
    /**
     * Each header's categories become cells with only the fourth RowValue field set. Null
     * categories give an empty column.
     */
    val headersListBind = OnItemBind<Header> { itemBinding, position, item ->
        itemBinding.set(BR.headerItem, R.layout.vertical_header_view)
                .bindExtra(BR.headerNames, ObservableArrayList<RowValue>()
                        .apply {
                            addAll(item.categories?.map { RowValue("", "", "", it, "") }
                                    ?: emptyList())
                        })
                .bindExtra(BR.headerNamesBinding, getRowBinding())
                .bindExtra(BR.position, position)
    }

    val itemList = ObservableArrayList<Item>()
    /**
     * Missing values, or an index past the end, give an empty list. For an entry such as "a|b" the
     * part after the bar goes in the third field and the part before it in the fourth. Without a
     * bar the whole entry fills both, and any parts after a second bar are dropped.
     */
    private fun getValues(position: Int, item: Item): ObservableArrayList<RowValue> {
        return ObservableArrayList<RowValue>()
                .apply {
                    val storeType = item.values?.getOrNull(position)?.storeType
                    val values = item.values?.getOrNull(position)?.values?.map { rawValue ->
                        var value = rawValue
                        // An entry may hold two parts separated by "|"
                        RowValue(item.month ?: "",
                                storeType ?: "",
                                if (value.contains("|")) value.split("|")[1] else value,
                                (if (value.contains("|")) value.split("|")[0] else value), "")
                    }
                    addAll(values ?: emptyList())
                }
    }

    /**
     * Only the last item is flagged as the difference row, so with three items only position 2
     * gets true.
     */
    val itemListBind = OnItemBind<Item> { itemBinding, position, item ->
        itemBinding.set(BR.itemView, R.layout.vertical_item_view)
                .bindExtra(BR.wsValue, getValues(0, item))
                .bindExtra(BR.wsValueBinding, getRowBinding(position == itemList.size - 1))
                .bindExtra(BR.rtlValue, getValues(1, item))
                .bindExtra(BR.rtlBinding, getRowBinding(position == itemList.size - 1))


    }

    /**
     * Passing this as itemClick is what routes every cell tap into onRowClicked.
     */
    private fun getRowBinding(isDifference: Boolean = false): OnItemBind<RowValue> {
        return OnItemBind { itemBinding: ItemBinding<*>, pos1: Int, item1: RowValue ->
            itemBinding.set(BR.item, R.layout.data_table_item)
                    .bindExtra(BR.position, pos1)
                    .bindExtra(BR.isDifference, isDifference)
                    .bindExtra(BR.itemClick, this)
        }
    }

    override fun onRowClicked(rowValue: RowValue) {
        onRowClickEvent.value = rowValue
    }

    /**
     * Clearing first means a null report empties the table rather than keeping old rows, and null
     * headers or items count as empty.
     */
    fun loadData(item: AnalysisReportData?) {
        headersList.clear()
        itemList.clear()
        if (item != null) {
            headersList.addAll(item.headers ?: emptyList())
            itemList.addAll(item.items ?: emptyList())

        }
    }

    open fun onDateComponentClicked() {
        dateClickEvent.call()
    }
}
