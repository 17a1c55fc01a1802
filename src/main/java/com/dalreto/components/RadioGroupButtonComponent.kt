/*
 * Shows the model's radio options as an observable list, with the selection held in each option's
 * isIsSelected flag. Reading returns the first selected option's value. Setting marks a matching
 * option selected. Validation only requires at least one selected option when the field is
 * mandatory.
 */
package com.dalreto.components

import androidx.databinding.ObservableArrayList
import com.selderio.R
import com.dalreto.model.CheckItem
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation

class RadioGroupButtonComponent(fieldsItem: FieldsItem) :
    BaseComponent(fieldsItem) {
    override fun validate(): Boolean {
        return validateArray()
    }

    override fun getValidations(): MutableList<BaseValidation<*>>? {
        return null
    }

    override val layout: Int
        get() = R.layout.compo_compoud_layout
    override val variable: Int
        get() = 5
    val checkItems: ObservableArrayList<CheckItem> = ObservableArrayList()

    init {
        buildItems()
    }

    override fun getValue(): String? {
        for (item in checkItems) {
            // If more than one option is flagged, the first one wins. If none is flagged, the
            // result is "".
            if (item.isIsSelected) return item.value
        }
        return ""
    }

    override fun setValue(value: String?) {
        // The match ignores case and only sets a flag, so other options stay selected. An unknown
        // value changes nothing.
        checkItems.firstOrNull { it.value.equals(value, true) }?.isIsSelected = true
    }

    private fun buildItems() {
        // A null option list gives an empty group. The stored model value is then applied as the
        // initial selection.
        checkItems.addAll(componentModelBase?.radio ?: arrayListOf())
        setValue(componentModelBase?.value)
    }

    /**
     * For example, a mandatory group with options [unselected, selected] sets the error on the
     * first and clears it on the second, then returns true. A mandatory empty list returns false
     * without setting a message, and an optional group returns true and leaves errorMessage as it
     * is.
     */
    private fun validateArray(): Boolean {
        var isAllValidate = true
        if (componentModelBase?.isMandatory == true) {
            isAllValidate = false
            for (item in checkItems) {
                if (!item.isIsSelected) {
                    errorMessage.set(componentModelBase?.errorMsg)
                    isAllValidate = false
                } else {
                    errorMessage.set("")
                    isAllValidate = true
                    break
                }
            }
        }
        return isAllValidate
    }
}
