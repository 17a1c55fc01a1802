/*
 * Top-level Gson model of the details response, wrapping the Data payload with its message and
 * response code.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class PaymentHistoryDetailsResponseModel(
    @SerializedName("data")
    var dataItem: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("responseCode")
    var responseCode: String?
)
