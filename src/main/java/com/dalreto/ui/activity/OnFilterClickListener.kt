/*
 * Callback for a filter item chosen in the store analysis screens.
 */
package com.dalreto.ui.activity

import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel

interface OnFilterClickListener {
    fun onFilterClicked(rowValue: StoreAnalysisNewBaseViewModel.FilterItem)
}
