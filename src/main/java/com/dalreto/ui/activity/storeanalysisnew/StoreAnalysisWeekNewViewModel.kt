/*
 * Supplies the weekly row layout as the shared base view model's inner layout.
 */
package com.dalreto.ui.activity.storeanalysisnew

import com.selderio.R

class StoreAnalysisWeekNewViewModel : StoreAnalysisNewBaseViewModel() {

    override val innerLayout: Int
        get() = R.layout.store_analysis_new_row_week
}
