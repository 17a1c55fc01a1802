/*
 * Gson model of one status field together with its background colour.
 */
package com.ralteto.models.paymenthistory.details

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class StatusData(
    @SerializedName("bgColor")
    private var bgColor: String?,
    @SerializedName("field")
    var field: String?
) {
    /**
     * Turns bgColor, such as "#FF0000", into an Android colour int. Text that Color.parseColor
     * cannot read throws IllegalArgumentException.
     */
    fun getBgColor() = Color.parseColor(bgColor)
}
