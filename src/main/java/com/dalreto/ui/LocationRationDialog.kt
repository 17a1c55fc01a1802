/*
 * Shows a location rationale dialog that closes only through its OK action. The base class
 * supplies the binding and the view model, and onViewCreated turns off cancelling. The okClick
 * event from the view model runs the optional callback and then dismisses.
 */
package com.dalreto.ui

import android.os.Bundle
import android.view.View
import com.ralteto.observe
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.LocationRationDialogBinding

class LocationRationDialog(
    private val onRationDialog: OnRationDialogClick? = null
) :
    BaseDialogFragment<LocationRationDialogBinding, LocationRationDialogViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, which applied the default cancelable setting, so these calls override
        // it on the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun subscribeLiveData() {
        observe(viewModelObject?.okClick) {
            // The callback runs before dismiss, while the dialog is still showing.
            onRationDialog?.onRationClick()
            dismiss()
        }
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // Removes every okClick observer whose owner is this fragment.
        viewModelObject?.okClick?.removeObservers(this)
    }


    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.location_ration_dialog
    }

    override fun getViewModel(): Class<LocationRationDialogViewModel> {
        return LocationRationDialogViewModel::class.java
    }

    /**
     * Implemented by the caller to learn that OK was pressed.
     */
    interface OnRationDialogClick {
        fun onRationClick()
    }
}
