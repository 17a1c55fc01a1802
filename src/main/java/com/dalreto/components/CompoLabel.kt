/*
 * A text field shown with the label layout; it inherits all value handling from CompoTextField.
 */
package com.dalreto.components

import com.selderio.R
import com.dalreto.model.FieldsItem

class CompoLabel(fieldsItem: FieldsItem) : CompoTextField(fieldsItem) {
    override val layout: Int
        get() = R.layout.compo_label

}
