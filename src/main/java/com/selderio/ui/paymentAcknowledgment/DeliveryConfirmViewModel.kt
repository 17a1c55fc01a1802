/*
 * Declares the delivery confirmation view model, with no members beyond those of
 * BaseFragmentViewModel.
 */
package com.selderio.ui.paymentAcknowledgment

import com.ralteto.base.BaseFragmentViewModel

class DeliveryConfirmViewModel : BaseFragmentViewModel()
