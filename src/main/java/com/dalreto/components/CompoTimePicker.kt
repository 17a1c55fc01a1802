/*
 * Implements a clickable time field with a clock icon, whose shown text is converted to the value
 * format on read. Clicks reach this class through the base item-click hook and are passed on to
 * the OnTimeClicked listener.
 */
package com.dalreto.components

import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.selderio.R
import com.dalreto.model.FieldsItem

class CompoTimePicker(val filed: FieldsItem) : CompoTextField(filed) , BaseComponent.OnItemClickListener<String> {
    interface OnTimeClicked {
        fun onTimeClicked(id: String)
    }

    private var onDateClicked: OnTimeClicked? = null
    /**
     * The listener must be set this way, because registering this class with the base is what
     * routes clicks to onItemClicked.
     */
    fun setOnTimeClickListener(onTimeClicked: OnTimeClicked) {
        setOnItemClickListener(this)
        onDateClicked = onTimeClicked
    }

    /**
     * Converts the shown text from displayFormat to valueFormat, both defaulting to "hh:mm a";
     * unparseable text gives "".
     */
    override fun getValue(): String {
        return (fieldValue.get()?.toDate(filed.displayFormat?:"hh:mm a")
            ?.toString(filed.valueFormat?:"hh:mm a")) ?:""
    }

    override fun clickable(): Boolean {
        return true
    }

    override fun rightDrawable(): Int {
        return R.drawable.ic_time__black
    }

    /**
     * Before setOnTimeClickListener is called, clicks do nothing.
     */
    override fun onItemClicked(id: String) {
        onDateClicked?.onTimeClicked(id)
    }
}
