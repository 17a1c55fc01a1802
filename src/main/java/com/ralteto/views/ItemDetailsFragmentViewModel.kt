/*
 * Holds two observable lists bound to the details layout. items is the level table with a header
 * row at index 0, and modelItems is the searchable model list. loadDashBoardData rebuilds the
 * table and hands the models to the inherited initUIAndSearch. The three overrides clear, refill
 * and filter modelItems.
 */
package com.ralteto.views

import androidx.databinding.ObservableArrayList
import com.ralteto.base.SearchableBaseFragmentViewModel
import com.ralteto.models.dashboarddetails.DashboardDetailsResponseModel
import com.ralteto.models.dashboarddetails.Level
import com.ralteto.models.dashboarddetails.Model
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ItemDetailsFragmentViewModel : SearchableBaseFragmentViewModel<Model>() {

    /**
     * Position 0 gets the header layout, which matches the label row loadDashBoardData inserts
     * first. Every row, header included, also gets its position as a binding extra.
     */
    val itemsBind: OnItemBind<Level> =
        OnItemBind<Level> { itemBinding, position, item ->
            if (position == 0) {
                itemBinding.set(BR.item, R.layout.item_details_level_details_header)
            } else {
                itemBinding.set(BR.item, R.layout.item_details_level_details)
            }
            itemBinding.bindExtra(BR.position, position)

        }
    val modelItemBind: ItemBinding<Model> =
        ItemBinding.of(
            BR.item,
            R.layout.item_details_model_details
        )

    val items = ObservableArrayList<Level>()
    val modelItems = ObservableArrayList<Model>()

    fun loadDashBoardData(result: DashboardDetailsResponseModel) {

        // The list is cleared here, so it holds one header row plus this call's levels.
        items.clear()
        items.add(
            0,
            // Named: Level's order is level, maxQty, minQty (positional put each label over the other column).
            Level(
                level = "Level",
                maxQty = "Max Qty",
                minQty = "Min Qty",
                rewards = "Rewards"
            )
        )
        // A null item or null levels list leaves only the header row.
        items.addAll(result.item?.levels ?: listOf())

        initUIAndSearch(result.item?.models ?: listOf())
    }

    override fun clearMainItems() {
        modelItems.clear()
    }

    /**
     * Appends without clearing. modelItems is emptied only in clearMainItems, so filling twice
     * without it duplicates entries.
     */
    override fun filteredItems(originalArray: ObservableArrayList<Model>) {
        modelItems.addAll(originalArray)
    }

    /**
     * Matches code or model case-insensitively, with nulls treated as empty. For example, "ab"
     * matches code "XAB1". It filters the current modelItems, not a separate original list.
     */
    override fun filterConstraints(searchText: String): ObservableArrayList<Model> {
        val filtered = ObservableArrayList<Model>()
        filtered.addAll(modelItems.filter {
            (it.code ?: "").contains(searchText, true) || (it.model ?: "").contains(
                searchText,
                true
            )
        })
        return filtered
    }

}
