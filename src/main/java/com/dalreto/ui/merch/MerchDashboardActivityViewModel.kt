/*
 * Empty view model, used only as the dashboard's view model type.
 */
package com.dalreto.ui.merch

import com.ralteto.base.BaseActivityViewModel

class MerchDashboardActivityViewModel : BaseActivityViewModel() {

}
