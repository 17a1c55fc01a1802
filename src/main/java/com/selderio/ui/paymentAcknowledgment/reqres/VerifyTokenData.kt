/*
 * Holds the details returned when a token is verified: a payout id, a payment type, a date range
 * and location fields.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

/**
 * Dates and latLong stay raw strings, so any parsing is left to the code that reads them; every
 * field may be null.
 */
data class VerifyTokenData(
    @SerializedName("endDate")
    var endDate: String?,
    @SerializedName("latLong")
    var latLong: String?,
    @SerializedName("isLocationCheck")
    var isLocationCheck: Boolean?,
    @SerializedName("payoutId")
    var payoutId: String?,
    @SerializedName("paymentType")
    var paymentType: String?,
    @SerializedName("startDate")
    var startDate: String?
)
