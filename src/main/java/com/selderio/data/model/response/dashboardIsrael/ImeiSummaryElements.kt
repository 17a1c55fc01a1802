/*
 * Gson maps a typed, titled block whose JSON "data" array fills imeiData; only message is declared
 * nullable.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

data class ImeiSummaryElements(
    @SerializedName("type")
    var type: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("data")
    var imeiData: ArrayList<ImeiData>,
    @SerializedName("message")
    var message: String?
)
