/*
 * Holds a dated list of Item entries; the date stays an unparsed string.
 */
package com.ralteto.models.imeisummary

import com.google.gson.annotations.SerializedName

data class ImeiSummaryDashboardModel
    (
    @SerializedName("date")
    var date: String?,
    @SerializedName("items")
    var items: List<Item>?
)
