/*
 * Holds a label, value and message triple that Gson fills from the same-named JSON keys.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

data class ImeiFields(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("message")
    var message: String
)
