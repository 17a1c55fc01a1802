/*
 * A display-only component for the image viewer layout: it always passes validation, has no
 * validations, returns an empty value and ignores setValue.
 */
package com.dalreto.components

import com.selderio.R
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation

class CompoImageViewer(field: FieldsItem) : BaseComponent(field) {
    override fun validate(): Boolean {
        return true
    }

    override fun getValidations(): List<BaseValidation<*>> {
        return listOf()
    }

    override val layout: Int
        get() = R.layout.compo_image_viewer

    override fun getValue(): String {
        return ""
    }

    override fun setValue(value: String?) {}

    override val variable: Int
        get() = 5

}
