/*
 * Extends the payout search adapter with two changes that match AdapterPayoutsImproved. parseColor
 * always yields white. Status views get their background tint from the item's color code.
 * Construction, click handling and the interface callbacks stay in the base class.
 */
package com.dalreto.improvments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralronor.adapters.dashboardV2.payoutSearch.Adapter_payoutSearch
import com.ralronor.interfaces.ItemClickListener
import com.ralronor.modals.dashboardV2.payoutSearchModels.PayoutSearchModelItem

class Adapter_payoutSearchImproved(
    listData: List<PayoutSearchModelItem>,
    context: Context,
    preferences: SamsungIncentivePreferences,
    dashboardFragmentv2: Adapter_payoutSearch.AdapterInterface,
    listener: ItemClickListener,
    layout: Int
) : Adapter_payoutSearch(
    listData,
    context,
    preferences,
    dashboardFragmentv2,
    listener,
    layout
) {


    /**
     * The colorCode argument is ignored, so every caller gets white.
     */
    override fun parseColor(colorCode: String?): Int {
        return Color.parseColor("#ffffff")
    }

    override fun processStatusCv(status_tv: TextView?, colorCode: String?) {
        status_tv?.apply {
            try {
                (background?.mutate() as? GradientDrawable)?.apply {
                    color = ColorStateList.valueOf(Color.parseColor(colorCode))

                }
            } catch (e: IllegalArgumentException) {

            }
        }
    }


}
