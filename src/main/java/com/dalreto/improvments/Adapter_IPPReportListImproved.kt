/*
 * Reuses the IPP report list adapter and only changes which activity the base class opens for
 * inventory details.
 */
package com.dalreto.improvments

import android.content.Context
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralronor.adapters.dashboardV2.ippReportAdapters.Adapter_IPPReportList
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels.IPPReportListDatum

class Adapter_IPPReportListImproved(
    listData: List<IPPReportListDatum>,
    context: Context,
    preferences: SamsungIncentivePreferences,
    layout: Int
    ) : Adapter_IPPReportList(
    listData,
    context,
    preferences,
    layout
) {
    /**
     * This class is what the base adapter launches for an item's detail screen.
     */
    override fun getInventoryDetailsClass(): Class<*> {
        return InventoryPriceProtectionReportDetailImproved::class.java
    }

}
