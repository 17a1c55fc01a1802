/*
 * Applies an item chosen in a picker to the component when it is a CompoPickerTextField, hides the
 * keyboard, and then dismisses the fragment's alert dialog.
 */
package com.dalreto.baseform

import android.content.Context
import com.ralteto.hideKeyboard
import com.dalreto.components.BaseComponent
import com.dalreto.components.CompoPickerTextField
import com.dalreto.model.DataItem

class PickerItemListener(
        private val component: BaseComponent?,
        private val fragment: BaseFormFragment<*, *>,
        private val context: Context
) :
        CompoPickerTextField.OnItemPickListener {
    override fun onItemSelected(dataItem: DataItem) {
        component?.let {
            if (it is CompoPickerTextField) {
                it.setValue(dataItem)
                context.hideKeyboard(fragment.view?.rootView?.windowToken)
            }
        }
        // This runs even when no value was set, so the dialog closes on every selection.
        fragment.alertDialog?.dismiss()
    }

}
