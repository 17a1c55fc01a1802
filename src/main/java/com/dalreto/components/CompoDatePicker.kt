/*
 * Turns the text field into a date field that is clickable, shows a date-range icon and forwards
 * each click id to an OnDateClicked listener. getValue reads the shown text in the display format
 * and writes it back in the value format, both defaulting to MM-dd-yyyy.
 */
package com.dalreto.components

import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.selderio.R
import com.dalreto.model.FieldsItem

class CompoDatePicker(val filed: FieldsItem) : CompoTextField(filed),
    BaseComponent.OnItemClickListener<String> {


    fun setOnDateClickListener(onDateClicked: OnDateClicked) {
        // Routes base-class clicks to onItemClicked so they reach the date listener.
        setOnItemClickListener(this)
        this.onDateClicked = onDateClicked
    }

    private var onDateClicked: OnDateClicked? = null
    override fun clickable(): Boolean {
        return true
    }

    override fun rightDrawable(): Int {
        return R.drawable.ic_baseline_date_range_24
    }

    override fun getValue(): String {
        // If parsing or formatting yields null, the value is an empty string instead of the raw
        // text.
        return fieldValue.get()?.toDate(filed.displayFormat ?: "MM-dd-yyyy")
            ?.toString(
                filed.valueFormat ?: "MM-dd-yyyy"
            ) ?: ""
    }

    override fun onItemClicked(id: String) {
        onDateClicked?.onDateClicked(id)
    }

    interface OnDateClicked {
        fun onDateClicked(id: String)
    }

}
