/*
 * Supplies store_analysis_new_row as innerLayout to the shared base view model.
 */
package com.dalreto.ui.activity.storeanalysisnew

import com.selderio.R

class StoreAnalysisMonthNewViewModel : StoreAnalysisNewBaseViewModel() {
    override val innerLayout: Int = R.layout.store_analysis_new_row
}
