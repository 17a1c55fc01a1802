/*
 * Implements a text input backed by fieldValue, which re-runs validation whenever it holds a
 * non-null string. Validation builds a list of checks from the model (an empty check if the field
 * is mandatory, and a regex check if there is text), stops at the first failure and puts its
 * message into errorMessage. inputType() maps the model's inputType string to Android InputType
 * flags. Subclasses change clickable, rightDrawable or getAllValidations to reuse this behaviour.
 */
package com.dalreto.components

import android.text.InputType
import androidx.databinding.ObservableField
import com.ralteto.observe
import com.selderio.R
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation
import com.dalreto.validation.EmptyValidation
import com.dalreto.validation.RegexValidation

open class CompoTextField(fieldsItem: FieldsItem) : BaseComponent(fieldsItem) {
    interface OnDrawableClickListener {
        fun onDrawableClicked(position: DrawablePosition)
    }

    enum class DrawablePosition {
        DRAWABLE_POSITION_RIGHT, DRAWABLE_POSITION_LEFT
    }

    var listener: OnDrawableClickListener? = null
    var inputType: ObservableField<String?> = ObservableField()
    override val layout: Int
        get() = R.layout.compo_text_filed
    override val variable: Int
        get() = 5

    init {
        // A null value skips validation, so clearing to null shows no error until the next check.
        fieldValue.observe(observer = { obj, _ ->
            if (((obj as? ObservableField<*>)?.get() as? String) != null) validate()

        })
    }

    override fun getValue(): String? {
        return fieldValue.get();
    }

    /**
     * The model is written first and then copied into fieldValue, so both hold the same text, and
     * that set triggers validation through the observer.
     */
    override fun setValue(value: String?) {
        componentModelBase?.value = value
        fieldValue.set(componentModelBase?.value)
    }




    /**
     * The first failing check wins and leaves its message in errorMessage. When all checks pass,
     * the message ends up "".
     */
    override fun validate(): Boolean {
        errorMessage.set("")
        getAllValidations().forEach {
            if (!it.validate()) {
                errorMessage.set(it.getMessage())
                return false
            } else {
                errorMessage.set("")
            }
        }
        return true
    }

    open fun getAllValidations(): MutableList<BaseValidation<*>> {
        val baseValidations: MutableList<BaseValidation<*>> = ArrayList()
        // A missing model counts as not mandatory.
        val isRequired = componentModelBase?.isMandatory ?: false
        if (isRequired) {
            baseValidations.add(object : EmptyValidation(componentModelBase?.errorMsg ?: "") {
                override fun getValue(): String {
                    return fieldValue.get() ?: ""
                }
            })
        }
        // The regex is only checked when there is text, so an empty optional field passes. An
        // empty mandatory field is caught by the empty check, and both checks use the same
        // errorMsg.
        val isValued = !fieldValue.get().isNullOrEmpty()
        if (isValued && !componentModelBase?.regex.isNullOrEmpty())
            baseValidations.add(object : RegexValidation(componentModelBase?.regex
                ?: "", componentModelBase?.errorMsg ?: "") {
                override fun getValue(): String {
                    return fieldValue.get() ?: ""
                }
            })
        return baseValidations
    }

    /**
     * For example, "NUMBER" allows signed decimals, and a null or unrecognised type falls back to
     * plain text.
     */
    fun inputType(): Int {
        return when (componentModelBase?.inputType) {
            "EMAIL" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "MOBILE" -> InputType.TYPE_CLASS_PHONE
            "PASSWORD" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "NUMBER" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    override fun getValidations(): List<BaseValidation<*>> {
        return getAllValidations()
    }

    fun setOnDrawableClickListener(listener: OnDrawableClickListener?) {
        this.listener = listener
    }

    /**
     * The base field is not clickable and returns 0 for its drawable. The time picker and GPS
     * subclasses override these.
     */
    open fun clickable(): Boolean {
        return false
    }

    open fun rightDrawable(): Int {
        return 0
    }
}
