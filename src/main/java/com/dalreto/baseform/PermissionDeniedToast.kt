/*
 * Shows a short toast asking the user to allow the permission; the list passed in is ignored.
 */
package com.dalreto.baseform

import android.widget.Toast
import com.selderio.R

class PermissionDeniedToast(private val fragment: BaseFormFragment<*, *>) :
    (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.please_allow_permission),
            Toast.LENGTH_SHORT
        ).show()
    }

}
