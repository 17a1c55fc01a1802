/*
 * A clickable text field with no right drawable. setOnAutoComponentClickListener registers the
 * component as its own item click listener and passes each clicked id on to the given listener.
 * getValue reformats the shown text from displayFormat to valueFormat, both defaulting to
 * "MM-dd-yyyy hh:mm a". When no date can be parsed, the result is empty.
 */
package com.dalreto.components

import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.dalreto.model.FieldsItem
import java.util.Date

class AutoCompleteComponent(val filed: FieldsItem) : CompoTextField(filed), BaseComponent.OnItemClickListener<String> {

	private var onAutoComponentClicked: OnAutoComponentClicked? = null

	fun setOnAutoComponentClickListener(onAutoComponentClicked: OnAutoComponentClicked) {
		setOnItemClickListener(this)
		this.onAutoComponentClicked = onAutoComponentClicked
	}

	override fun clickable(): Boolean {
		return true
	}

	override fun getValue(): String {
		return if (fieldValue.get() != null) {
			val date: Date? = fieldValue.get()?.toDate(filed.displayFormat
					?: "MM-dd-yyyy hh:mm a")
			return if (date != null) {
				val val1: String? = date.toString(filed.valueFormat ?: "MM-dd-yyyy hh:mm a")
				if (val1 != null) val1 else ""
			} else ""
		} else
			""

	}

	override fun rightDrawable(): Int {
		return 0
	}

	override fun onItemClicked(id: String) {
		onAutoComponentClicked?.onAutoComponentClicked(id)
	}

	interface OnAutoComponentClicked {
		fun onAutoComponentClicked(id: String)
	}

}
