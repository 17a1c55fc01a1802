/*
 * Reuses the earnings table adapter unchanged except for the item layout passed to the base
 * constructor. updateData only forwards the new list to the base class.
 */
package com.dalreto.improvments

import android.content.Context
import android.graphics.Color
import com.selrovik.pref.SamsungIncentivePreferences
import com.selderio.R
import com.ralronor.adapters.dashboardV2.Adapter_earningTable
import com.ralronor.modals.dashboardV2.tabularDataClientModel.TabularDataClientModel
import java.util.ArrayList

class AdapterEarningsImproved(

    listData: ArrayList<TabularDataClientModel>,
    context: Context,
    preferences: SamsungIncentivePreferences
) : Adapter_earningTable(
    listData,
    context,
    preferences,
    R.layout.dashboardv2_earning_table_item_improved_price
) {

    override fun updateData(earningTableList: ArrayList<TabularDataClientModel>?) {
        super.updateData(earningTableList)
    }

    private var removeAt: TabularDataClientModel? = null

    /**
     * Invalid color text falls back to black instead of throwing. For example, "#FF0000" parses to
     * red, and a malformed value like "#12" parses to black.
     */
    private fun getColor(colorCode: String): Int {
        var color: Int
        try {
            color = Color.parseColor(colorCode)
        } catch (e: IllegalArgumentException) {
            color = Color.parseColor("#000000")
        }

        return color
    }


}
