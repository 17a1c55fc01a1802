/*
 * Writes the picked time string unchanged into the given time picker component.
 */
package com.dalreto.baseform

import com.dalreto.components.CompoTimePicker

class TimePickCallback(private val compoTime: CompoTimePicker) : (String) -> Unit {
    override fun invoke(time: String) {
        compoTime.setValue(time)
    }
}
