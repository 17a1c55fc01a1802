/*
 * Describes one form field as Gson reads it. The JSON key visibile feeds visible, and the minQty
 * and maxQty keys feed minlength and maxLength, which are nullable when absent.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

 data class Field(
    @SerializedName("fieldId") val fieldId: String,
    @SerializedName("label") val label: String,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("visibile") val visible: Boolean,
    @SerializedName("defaultValue") val defaultValue: String,
    @SerializedName("minQty") val minlength: Int?,
    @SerializedName("maxQty") val maxLength: Int?,
    @SerializedName("maxQtyErrMsg") val maxQtyErrMsg: String?
 )
