/*
 * Receives a picked date string and writes it unchanged into the given date picker component.
 */
package com.dalreto.baseform

import com.dalreto.components.CompoDatePicker

class DatePickerCallback(private val compoDatePicker: CompoDatePicker) :
    (String) -> Unit {
    override fun invoke(it: String) {
        compoDatePicker.setValue(it)
    }
}
