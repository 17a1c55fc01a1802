/*
 * A text field with a bar-code icon whose value is the raw shown text. It reports itself as not
 * clickable. Item clicks routed through the base class go to an OnIMEIClicked listener registered
 * with setOnIMEIClickListener.
 */
package com.dalreto.components

import com.galsalin.R
import com.dalreto.model.FieldsItem

class CompoScanTextField(val filed: FieldsItem) : CompoTextField(filed),
    BaseComponent.OnItemClickListener<String> {

    override fun clickable(): Boolean {
        return false
    }

    override fun rightDrawable(): Int {
        return R.drawable.bar_code
    }

    override fun getValue(): String? {
        return fieldValue.get()
    }

    private var onIMEIClicked: OnIMEIClicked? = null

    fun setOnIMEIClickListener(onItemClicked: OnIMEIClicked) {
        // Registers this object as the base listener so clicks reach onItemClicked below.
        setOnItemClickListener(this)
        this.onIMEIClicked = onItemClicked
    }

    override fun onItemClicked(id: String) {
        onIMEIClicked?.onIMEIClicked(id)
    }

    interface OnIMEIClicked {
        fun onIMEIClicked(id: String)
    }
}
