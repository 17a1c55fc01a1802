/*
 * Gson reads the JSON dataList array into fields, a list of ImeiFields, alongside the itemId,
 * topTitle and message strings.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ImeiData(
    @SerializedName("itemId")
    var itemId: String,
    @SerializedName("topTitle")
    var topTitle: String,
    @SerializedName("dataList")
    var fields: ArrayList<ImeiFields>,
    @SerializedName("message")
    var message: String
)
