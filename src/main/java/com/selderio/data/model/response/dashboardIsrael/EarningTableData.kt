/*
 * A table read from JSON: columns is a list of strings, rows is a grid where each inner list is
 * one row of strings, and message is a single string.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EarningTableData(
    @SerializedName("columns")
    var columns: ArrayList<String>,
    @SerializedName("rows")
    var rows: ArrayList<ArrayList<String>>,
    @SerializedName("message")
    var message: String
)
