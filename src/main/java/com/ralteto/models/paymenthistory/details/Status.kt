/*
 * Gson model of a titled status section that holds a nullable list of StatusData entries.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("status_data")
    var statusData: List<StatusData>?,
    @SerializedName("title")
    var title: String?
)
