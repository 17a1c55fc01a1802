/*
 * Holds an uploaded image path or URL in imgUrl, starting from the model value. Any later non-null
 * change re-runs validation. A click reports the field id to imageClickLister, and delete clears
 * the value. Validation only checks anything when the field is both visible and mandatory.
 */
package com.dalreto.components

import androidx.databinding.ObservableField
import com.ralteto.observe
import com.selderio.R
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation

class UploadComponent(fieldsItem: FieldsItem) :
    BaseComponent(fieldsItem) {
    interface OnImageClicked {
        fun onImageClicked(id: String, imgPath: String)
    }

    override val layout: Int
        get() = R.layout.component_upload

    override val variable: Int
        get() = 5

    var imageClickLister: OnImageClicked? = null
    var imgUrl = ObservableField<String?>()

    init {
        // The initial value is set before the observer is registered, so construction does not
        // trigger validation.
        imgUrl.set(componentModelBase?.value)
        imgUrl.observe(observer = { field, _ ->
            if (((field as? ObservableField<*>)?.get() as? String) != null) validate()
        })
    }

    /**
     * For example, a visible mandatory field holding "" sets errorMsg and returns false. Hidden or
     * optional fields always pass without touching errorMessage.
     */
    override fun validate(): Boolean {
        return if (componentModelBase?.isVisible == true) {
            if (componentModelBase?.isMandatory == true) {
                if (!imgUrl.get().isNullOrEmpty()) {
                    errorMessage.set("")
                    true
                } else {
                    errorMessage.set(componentModelBase?.errorMsg)
                    false
                }
            } else {
                true
            }
        } else {
            true
        }
    }

    override fun getValidations(): List<BaseValidation<*>>? {
        return null
    }

    override fun getValue(): String {
        return imgUrl.get() ?: ""

    }

    override fun setValue(value: String?) {
        imgUrl.set(value)
    }

    fun onItemClick() {
        imageClickLister?.run {
            // A missing model sends "" as the id, and the path argument is always "".
            onImageClicked(componentModelBase?.id ?: "", "")
        }
    }

    fun onItemDelete() {
        // Clearing to "" fires the observer, so a mandatory field shows its error straight away.
        if (!imgUrl.get().isNullOrEmpty())
            setValue("")
    }


}
