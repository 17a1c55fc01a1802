/*
 * Gives the same text-field behaviour with a different layout.
 */
package com.dalreto.components

import com.selderio.R
import com.dalreto.model.FieldsItem

open class CompoTextAreaField(fieldsItem: FieldsItem) : CompoTextField(fieldsItem) {
    override val layout: Int
        get() = R.layout.compo_text_filed_area
}
