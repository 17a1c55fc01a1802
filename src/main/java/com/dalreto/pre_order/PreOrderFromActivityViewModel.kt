/*
 * An activity view model with nothing beyond BaseActivityViewModel.
 */
package com.dalreto.pre_order

import com.ralteto.base.BaseActivityViewModel

class PreOrderFromActivityViewModel : BaseActivityViewModel() {
}
