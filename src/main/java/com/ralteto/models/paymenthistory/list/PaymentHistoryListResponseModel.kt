/*
 * Holds a payment history list response read by Gson, which maps the JSON keys data, message and
 * responseCode onto these nullable properties.
 */
package com.ralteto.models.paymenthistory.list

import com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel
import com.google.gson.annotations.SerializedName

data class PaymentHistoryListResponseModel(
    @SerializedName("data")
    var dataItem: List<DashboardPaymentHistoryModel>?,
    @SerializedName("message")
	var message: String?,
    @SerializedName("responseCode")
	var responseCode: String?
)
