/*
 * Gson-mapped response wrapper with a status code read from the key "Code", a success flag, a
 * message and a nullable list of StoreReportData.
 */
package com.dalreto.model.analisys

import com.google.gson.annotations.SerializedName

data class AnalysisReportDetailsModel(
    @SerializedName("Code") var code: Int?,
    @SerializedName("data") var items: List<StoreReportData>?,
    @SerializedName("isSuccess") var isSuccess: Boolean?,
    @SerializedName("message") var message: String?,
)
