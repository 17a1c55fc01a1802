package com.dalreto.components

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalreto.baseform.DATE_PICKER_FIELD
import com.dalreto.baseform.PICKER_FIELD
import com.dalreto.model.DataItem
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null FieldsItem gives a hidden, optional, enabled field with an empty placeholder and value.
 */
abstract class BaseComponent(fieldsItem: FieldsItem?) {

	var placeHolder: ObservableField<String> = ObservableField()
	val isMandatory: ObservableBoolean = ObservableBoolean(fieldsItem?.isMandatory ?: false)
	var isVisible: ObservableBoolean = ObservableBoolean(fieldsItem?.isVisible ?: false)
	var enabled: ObservableBoolean = ObservableBoolean(fieldsItem?.enabled ?: true)

	var fieldValue: ObservableField<String> = ObservableField("")
	var errorMessage: ObservableField<String> = ObservableField<String>()

	var onClickListener: OnItemClickListener<*>? = null
	var componentModelBase: FieldsItem? = fieldsItem

	abstract val layout: Int

	abstract val variable: Int

	init {
		placeHolder.set(componentModelBase?.placeholder ?: "")
		val dataList = componentModelBase?.data
		val dateValue = componentModelBase?.value
		val purchaseDate = "purchaseDate"
		// A picker is preselected only when it has exactly one data entry. With any other count,
		// its raw value is used.
		if (componentModelBase?.tag == PICKER_FIELD && dataList?.size == 1) {
			// A picker with a single option starts with that option selected
			fieldValue.set(dataList?.get(0)?.description ?: "")
		} else if (componentModelBase?.tag == DATE_PICKER_FIELD && fieldsItem?.key.equals(purchaseDate,true) && !dateValue.isNullOrEmpty()) {
			// The purchase date is stored in valueFormat and shown in displayFormat
			try {
				// This parser uses the default locale, and a null valueFormat throws. On any failure
				// fieldValue falls back to the stored value as it is.
				val df: DateFormat = SimpleDateFormat(componentModelBase?.valueFormat)
				val displayDate: Date = df.parse(dateValue)
				val dfString: DateFormat = SimpleDateFormat(componentModelBase?.displayFormat, Locale.ENGLISH)
				fieldValue.set(dfString.format(displayDate))

			} catch (e: java.lang.Exception) {
				fieldValue.set(dateValue)
			}
		} else {
			fieldValue.set(componentModelBase?.value ?: "")
		}

	}

	abstract fun getValidations(): List<BaseValidation<*>>?

	fun setOnItemClickListener(onClickListener: OnItemClickListener<*>) {
		this.onClickListener = onClickListener
	}

	interface OnItemClickListener<O> {
		fun onItemClicked(id: O)
	}

	abstract fun validate(): Boolean

	abstract fun setValue(value: String?)

	/**
	 * Sets the value from a picked item (its description); pickers also keep the item's code.
	 */
	open fun setValue(value: DataItem?) {
		setValue(value?.description)
	}

	abstract fun getValue(): String?

}
