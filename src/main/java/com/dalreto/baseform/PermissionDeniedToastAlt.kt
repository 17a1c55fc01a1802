/*
 * Works like PermissionDeniedToast: it ignores the given list and shows the same short
 * please-allow-permission toast.
 */
package com.dalreto.baseform

import android.widget.Toast
import com.selderio.R

class PermissionDeniedToastAlt(private val fragment: BaseFormFragment<*, *>) :
    (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.please_allow_permission),
            Toast.LENGTH_SHORT
        ).show()
    }

}
