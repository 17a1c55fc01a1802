/*
 * Gson model for the promoter sales payload: three column labels plus the list of summary rows,
 * with every field nullable and mutable.
 */
package com.syberex.promotersales

import com.google.gson.annotations.SerializedName

data class PromoterSalesData(
        @SerializedName("approvedUnitsLabel")
        var approvedUnitsLabel: String?,
        @SerializedName("modelLabel")
        var modelLabel: String?,
        @SerializedName("summaryData")
        var summaryData: ArrayList<SummaryData>?,
        @SerializedName("uploadQuantityLabel")
        var uploadQuantityLabel: String?
)
