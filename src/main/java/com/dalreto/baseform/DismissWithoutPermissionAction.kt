/*
 * A no-argument callback that calls the fragment's dismissWithoutPermission.
 */
package com.dalreto.baseform

class DismissWithoutPermissionAction(val fragment: BaseFormFragment<*, *>) :
    () -> Unit {
    override fun invoke() {
        fragment.dismissWithoutPermission()
    }
}
