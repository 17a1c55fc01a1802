/*
 * Dialog view model that fires the one-shot okClick event when the rationale is confirmed.
 */
package com.dalreto.ui

import com.ralteto.base.LiveEvent

class LocationRationDialogViewModel : BaseDialogViewModel() {

    var okClick: LiveEvent<Void> = LiveEvent()


    fun onRationalClick() {
        okClick.call()
    }
}
