/*
 * Dashboard section for target segments, each holding a grid of items. The base class parses the
 * JSON into DashboardOneData, init copies the segments into an observable list sorted by sequence,
 * and itemBinding gives each segment row its own sorted grid and a click listener that forwards to
 * onClick.
 */
package com.ralteto.views.dashboardbindings

import androidx.databinding.ObservableArrayList
import com.ralteto.listeners.OnItemClickListener
import com.ralteto.models.DashboardOneData
import com.ralteto.models.Item
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DashboardTargetSegmentItem(sdata:List<JsonObject>, onClick:(DashboardOneData)->Unit ) :
    BaseDashboardItem<DashboardOneData>(DashboardOneData::class.java, sdata) {
    override val layoutResourceId: Int
        get() = R.layout.layout_dashboard_target_segment_item
    override val variable: Int
        get() = BR.dashboardTargetSegment
    override val typeClass: Class<out BaseDashboardItem<*>>
        get() = DashboardTargetSegmentItem::class.java
    val items = ObservableArrayList<DashboardOneData>()
    init {
        // sortedBy is ascending and stable, so segments with equal sequence keep their JSON order;
        // a null data gives an empty list.
        items.addAll(data?.sortedBy { it.sequence } ?: emptyList())
    }
    val itemBinding = OnItemBind<DashboardOneData> { itemBinding, position, item ->
        itemBinding.set(BR.items,R.layout.dashboard_segment_single_item_new)
            .bindExtra(BR.observableItems, ObservableArrayList<Item>().apply {
                // A new list is built each time a row is bound; a segment whose items is null gets
                // an empty grid.
                addAll(item.items?.sortedBy { it.sequence } ?: emptyList())
            })
            .bindExtra(BR.itemBind, ItemBinding.of<Item>(BR.item, R.layout.cpack_grid_item))
            .bindExtra(BR.click,object : OnItemClickListener<DashboardOneData> {
                override fun onItemClicked(data: DashboardOneData) {
                    onClick.invoke(data)
                }
            })
    }
}
