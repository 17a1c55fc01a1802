/*
 * Fragment view model whose progress flag starts true, so progress shows from the start.
 */
package com.ralteto.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

abstract class BaseFragmentViewModel: ViewModel() {

    val progressVisibility: ObservableBoolean = ObservableBoolean(true)
}
