package com.ralteto.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

/**
 * This is an base view model for all the Activities in the module which extends from [ViewModel]
 */
abstract class BaseActivityViewModel: ViewModel() {

    /**
     * [showHideProgress] The progress dialog can be set as visible or not by this observable value
     */
    val showHideProgress: ObservableBoolean = ObservableBoolean(false)
}
