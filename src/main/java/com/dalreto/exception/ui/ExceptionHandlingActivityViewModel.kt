/*
 * Exposes a one-shot event that backToLogin fires and ExceptionHandlingActivity observes to leave
 * the error screen.
 */
package com.dalreto.exception.ui

import com.ralteto.base.BaseActivityViewModel
import com.ralteto.base.LiveEvent

class ExceptionHandlingActivityViewModel : BaseActivityViewModel() {
    val onBackBToLoginEvent: LiveEvent<Void> = LiveEvent()

    fun backToLogin() {
        onBackBToLoginEvent.call()
    }
}
