/*
 * Keeps an on/off form field in step with the first entry of the model's radio list. Each change
 * of switchAction writes the checked state into that radio and revalidates. getValue turns the
 * switch state back into a radio value. The label is the first radio's name, underlined when the
 * field has a data URL. Tapping the label passes that URL to an OnTextClicked listener, which must
 * be registered through setOnItemClickListener.
 */
package com.dalreto.components

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralteto.observe
import com.selderio.R
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation

class CompoCheck(val fileds: FieldsItem) : BaseComponent(fileds), BaseComponent.OnItemClickListener<String> {

    /**
     * The label is built once at construction from the first radio's name, so later changes to
     * that name do not reach it.
     */
    var actionText: ObservableField<SpannableString> = getText(componentModelBase?.radio?.get(0)?.name)
    /**
     * This is null, not false, when the model or its dataUrl is null.
     */
    var isDataUrlNotPresent = ObservableField(componentModelBase?.dataUrl?.isEmpty())

    var switchAction: ObservableBoolean = ObservableBoolean()

    init {
        // Writes the switch state into the first radio's selection flag and then shows or clears
        // the mandatory error.
        switchAction.observe { observable, i ->
            componentModelBase?.radio?.get(0)?.isIsSelected = (observable as ObservableBoolean).get()
            validate()
        }
        setValue(componentModelBase?.value)
    }

    override fun getValue(): String? {
        // Returns the first radio's value when checked; when unchecked, the value of the first
        // other radio that is not selected.
        val radio = componentModelBase?.radio
        // With radios (Y, N) and N not selected, a checked switch gives Y's value and an unchecked
        // one gives N's value; if no later radio is unselected, the result is null.
        return if (switchAction.get()) radio?.get(0)?.value
        else radio?.drop(1)?.find { !it.isIsSelected }?.value
    }

    override fun setValue(value: String?) {
        // The match ignores case; with a null value or no matching radio the switch is turned off.
        // Otherwise the switch copies the matched radio's stored selection flag.
        val find = componentModelBase?.radio?.find { it.value.equals(value, true) }
        switchAction.set(find?.isIsSelected ?: false)
    }

    fun getText(value: String?): ObservableField<SpannableString> {
        return if (fileds.dataUrl.isNullOrEmpty())
            ObservableField(SpannableString(value))
        else {
            val spannableString = SpannableString(value)
            // Underlines the whole text; a null value gives an empty 0..0 span.
            spannableString.setSpan(UnderlineSpan(), 0, value?.length ?: 0, 0)
            ObservableField(spannableString)
        }
    }

    override fun getValidations(): List<BaseValidation<*>>? {
        return null
    }

    override val layout: Int
        get() = R.layout.component_check_layout

    override val variable: Int
        get() = 5

    override fun validate(): Boolean {
        componentModelBase?.apply {
            // Only a visible, mandatory field can fail, and only while unchecked; in every other
            // case it returns true.
            if (isVisible && isMandatory == true) {
                if (!switchAction.get()) {
                    errorMessage.set(errorMsg)
                    return false
                }
                errorMessage.set("")
            }
        }
        return true
    }

    var onCheckerTextClicked: OnTextClicked? = null

    fun setOnItemClickListener(onItemClicked: OnTextClicked) {
        // Registers this object as the base click listener, so clicks reach onItemClicked below.
        setOnItemClickListener(this)
        this.onCheckerTextClicked = onItemClicked
    }

    override fun onItemClicked(id: String) {
        // Without a data URL the click is ignored.
        if (!fileds.dataUrl.isNullOrEmpty()) {
            onCheckerTextClicked?.onCheckerTextClicked(fileds.dataUrl)
        }
    }

    interface OnTextClicked {
        fun onCheckerTextClicked(url: String?)
    }

}
