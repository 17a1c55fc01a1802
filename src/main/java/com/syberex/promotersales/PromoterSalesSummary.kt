/*
 * Gson envelope around the promoter sales payload, carrying success and logout flags and a
 * message, with every field nullable.
 */
package com.syberex.promotersales

import com.google.gson.annotations.SerializedName

data class PromoterSalesSummary(
        @SerializedName("data")
        var `data`: PromoterSalesData?,
        @SerializedName("isLogout")
        var isLogout: Boolean?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("success")
        var success: Boolean?
)
