/*
 * Adds nothing to BaseActivityViewModel and only gives the screen its own type.
 */
package com.dalreto.ui

import com.ralteto.base.BaseActivityViewModel

class ClaimRegistrationViewModel: BaseActivityViewModel()
