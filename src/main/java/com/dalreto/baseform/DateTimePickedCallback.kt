/*
 * Combines previously picked date text with a newly picked time into one value for the date-time
 * picker component.
 */
package com.dalreto.baseform

import com.ralteto.combineDateTime
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.dalreto.components.CompoDateTimePicker

class DateTimePickedCallback(
        private val dateText: String,
        private val compoTimePicker: CompoDateTimePicker
) : (String) -> Unit {
    override fun invoke(time: String) {
        // The date and the time are each parsed with the component's display format if it is set,
        // and otherwise with their own default patterns.
        val date1 =
                dateText.toDate(
                        compoTimePicker.componentModelBase?.displayFormat
                                ?: "MM-dd-yyyy"
                )
        val time1 =
                time.toDate(
                        compoTimePicker.componentModelBase?.displayFormat
                                ?: "hh:mm a"
                )
        // If either parse yields null, the component keeps its current value.
        if (date1 != null && time1 != null) {
            val dateTime = date1.combineDateTime(time1)
            compoTimePicker.setValue(
                    dateTime.toString(
                            compoTimePicker.componentModelBase?.displayFormat
                                    ?: "MM-dd-yyyy hh:mm a"
                    )
            )
        }
    }
}
