/*
 * Holds a selectable name and value pair that Gson reads and data binding can use.
 */
package com.dalreto.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.google.gson.annotations.SerializedName

data class CheckItem(
    @SerializedName(value = "isSelected")
    @Bindable
    private var isSelected: Boolean? = false,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "value")
    val value: String? = null
) : Observable {

    /**
     * Wraps the nullable backing field as a non-null Boolean and reads null as false.
     */
    var isIsSelected: Boolean
        get() = isSelected ?: false
        set(isSelected) {
            this.isSelected = isSelected
        }

    // Property change callbacks are not tracked.
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
}
