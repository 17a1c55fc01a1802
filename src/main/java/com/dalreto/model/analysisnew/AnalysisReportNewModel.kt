/*
 * Top-level analysis report response, holding a success flag and the list of category entries.
 */
package com.dalreto.model.analysisnew

import com.google.gson.annotations.SerializedName

data class AnalysisReportNewModel(
    @SerializedName("data")
    var analysisReportData: List<AnalysisReportData>?,
    @SerializedName("success")
    var success: Boolean?
)
