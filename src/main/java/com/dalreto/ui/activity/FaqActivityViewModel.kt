package com.dalreto.ui.activity

import com.ralteto.base.BaseActivityViewModel

/**
 * Adds nothing to BaseActivityViewModel.
 */
class FaqActivityViewModel : BaseActivityViewModel()
