/*
 * Deprecated response whose data field nests AnalysisReportData. Built without arguments, it
 * reports failure and has no message and no data.
 */
package com.dalreto.model.analisys

import com.google.gson.annotations.SerializedName

@Deprecated("New implementation")
data class AnalysisReportModel(

    @SerializedName("isSuccess") var isSuccess: Boolean = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var dataModel: AnalysisReportData? = null
)
