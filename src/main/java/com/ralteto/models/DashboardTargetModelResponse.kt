/*
 * Top-level Gson response: the JSON "data" array becomes items, next to response code and message
 * strings.
 */
package com.ralteto.models

import com.google.gson.annotations.SerializedName

data class DashboardTargetModelResponse
(
    @SerializedName("data")
    var items: List<Dashboards>?,
    @SerializedName("response_code")
    var responseCode: String?,
    @SerializedName("response_message")
    var responseMessage: String?
)
