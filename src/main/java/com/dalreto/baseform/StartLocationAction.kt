/*
 * Starts the fragment's location client, if one exists, and passes it a map-opening action for the
 * id as its callback.
 */
package com.dalreto.baseform

class StartLocationAction(private val fragment: BaseFormFragment<*, *>, private val id: String?) :
    () -> Unit {
    override fun invoke() {
        fragment.locationUtil?.startLocationClient(OpenMapAction(fragment, id))
    }
}
