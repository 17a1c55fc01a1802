/*
 * Works like the date field but for date and time, with a date-time icon and an OnDateTimeClicked
 * listener. getValue converts the shown text from the display format to the value format, both
 * defaulting to MM-dd-yyyy hh:mm a.
 */
package com.dalreto.components

import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.selderio.R
import com.dalreto.model.FieldsItem

class CompoDateTimePicker(val filed: FieldsItem) : CompoTextField(filed),
    BaseComponent.OnItemClickListener<String> {

    fun setOnDateTimeClickListener(onDateClicked: OnDateTimeClicked) {
        // Routes base-class clicks to onItemClicked so they reach the date-time listener.
        setOnItemClickListener(this)
        this.onDateClicked = onDateClicked
    }

    private var onDateClicked: OnDateTimeClicked? = null
    override fun clickable(): Boolean {
        return true
    }

    override fun rightDrawable(): Int {
        return R.drawable.date_time
    }

    override fun getValue(): String {
        // Text that does not survive the parse and format steps comes back as an empty string.
        return fieldValue.get()
            ?.toDate(filed.displayFormat ?: "MM-dd-yyyy hh:mm a")?.toString(
            filed.valueFormat ?: "MM-dd-yyyy hh:mm a"
        ) ?: ""
    }

    override fun onItemClicked(id: String) {
        onDateClicked?.onDateTimeClicked(id)
    }

    interface OnDateTimeClicked {
        fun onDateTimeClicked(id: String)
    }

}
