package com.dalreto.ui

import com.ralteto.base.BaseActivityViewModel

/**
 * Adds nothing to BaseActivityViewModel.
 */
class ShopRegistrationModuleViewModel: BaseActivityViewModel() {

}
