/*
 * A no-argument callback that starts the fragment's form setup through initForm.
 */
package com.dalreto.baseform

class InitFormAction(val fragment: BaseFormFragment<*, *>) :
    () -> Unit {
    override fun invoke() {
        fragment.initForm()
    }
}
