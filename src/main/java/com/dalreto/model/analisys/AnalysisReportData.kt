/*
 * Deprecated report payload holding the nullable header and item lists that Gson reads from JSON.
 */
package com.dalreto.model.analisys

import com.google.gson.annotations.SerializedName

@Deprecated("New implementation")
data class AnalysisReportData(
    @SerializedName("headers") var headers: List<Header>?,
    @SerializedName("items") var items: List<Item>?
)
