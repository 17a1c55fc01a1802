/*
 * Gson maps the JSON data array to earningTableData, a list of EarningTableData tables, next to
 * the type and title strings; message is the only nullable property.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EarningTableElements(
    @SerializedName("type")
    var type: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("data")
    var earningTableData: ArrayList<EarningTableData>,
    @SerializedName("message")
    var message: String?
)
