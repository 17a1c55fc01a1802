/*
 * Turns a two-option radio list from the field model into an on/off switch, where the switch state
 * equals the isIsSelected flag of the matching option. An observer keeps actionText showing the
 * name of whichever option matches the current state. getValue and setValue translate between that
 * state and the options' values, and validation always passes.
 */
package com.dalreto.components

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralteto.observe
import com.selderio.R
import com.dalreto.model.FieldsItem
import com.dalreto.validation.BaseValidation

class CompoSwitch(fileds: FieldsItem) : BaseComponent(fileds) {
    override val layout: Int
        get() = R.layout.component_switch_layout
    override val variable: Int
        get() = 5

    override fun validate(): Boolean {
        return true
    }

    override fun getValidations(): List<BaseValidation<*>>? {
        return null
    }

    var actionText: ObservableField<String?>
    var switchAction: ObservableBoolean

    init {
        // The switch starts off, so the label shows the option that is not selected.
        val action =
            componentModelBase?.radio?.firstOrNull { !it.isIsSelected }?.name
        actionText = ObservableField<String?>(action)
        switchAction = ObservableBoolean()

        // Each switch change looks up the option whose isIsSelected equals the new state and shows
        // its name, or null if none matches.
        switchAction.observe(observer = { field, _ ->
            val t =
                componentModelBase?.radio?.firstOrNull { it.isIsSelected == (field as ObservableBoolean).get() }
                    ?.name
            actionText.set(t)
        })
        // This runs after the observer is registered, so a stored value that turns the switch on
        // also updates the label.
        setValue(componentModelBase?.value)
    }


    override fun getValue(): String? {
        val filter = componentModelBase?.radio?.firstOrNull { it.isIsSelected == switchAction.get() }
        return filter?.value
    }

    override fun setValue(value: String?) {
      // The match ignores case, and a null or unknown value turns the switch off.
      val action= componentModelBase?.radio?.firstOrNull { it.value.equals(value,true) }?.isIsSelected?:false
        switchAction.set(action)
    }

}
