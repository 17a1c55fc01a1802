/*
 * Extends the payouts adapter with three changes. parseColor always yields white. Status views get
 * their background tint from the item's color code. Navigation goes to
 * PayoutSearchActivityImproved instead of the base target.
 */
package com.dalreto.improvments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.selrovik.pref.SamsungIncentivePreferences
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2
import com.ralronor.adapters.dashboardV2.Adapter_payouts
import com.ralronor.modals.dashboardV2.dashboardResponse.PayoutModelItem

class AdapterPayoutsImproved(
    listData: List<PayoutModelItem>,
    context: Context?,
    preferences: SamsungIncentivePreferences,
    dashboardFragmentv2: DashboardFragmentv2,
    layout: Int
    ) : Adapter_payouts(
    listData,
    context,
    preferences,
    dashboardFragmentv2,
    layout
) {


    /**
     * The colorCode argument is ignored, so every caller gets white.
     */
    override fun parseColor(colorCode: String?): Int {
        return Color.parseColor("#ffffff")
    }

    override fun processStatusCv(status_tv: TextView?, colorCode: String?) {


        // The drawable is mutated first so that tinting one view does not recolor others that
        // share the same background. The tint is only applied when the background is a
        // GradientDrawable. A malformed code is swallowed and leaves the existing color.
        status_tv?.apply {
            try {

                (background?.mutate() as? GradientDrawable)?.apply {
                    color = ColorStateList.valueOf(Color.parseColor(colorCode))

                }
            } catch (e: IllegalArgumentException) {

            }
        }
    }

    /**
     * This supplies the activity class that the base adapter navigates to.
     */
    override fun getNaviagteActivity(): Class<*> {
        return PayoutSearchActivityImproved::class.java
    }

}
