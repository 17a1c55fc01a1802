/*
 * Activity-level view model with no members beyond its base class.
 */
package com.dalreto.ui.activity

import com.ralteto.base.BaseActivityViewModel

class StoreAnalysisReportViewModel : BaseActivityViewModel()
