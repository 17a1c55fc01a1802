/*
 * Month-screen view model that adds nothing to its inherited report state.
 */
package com.dalreto.ui.activity

@Deprecated(message = "New implementation")
class StoreAnalysisReportMonthViewModel : StoreAnalysisReportBaseViewModel() {
}
