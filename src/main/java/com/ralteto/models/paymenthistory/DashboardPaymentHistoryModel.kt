/*
 * Holds one payout record for an outlet; every field, amount and date included, arrives as a
 * nullable string for callers to parse. The JSON key payoutId fills payOutID.
 */
package com.ralteto.models.paymenthistory

import com.google.gson.annotations.SerializedName

data class DashboardPaymentHistoryModel
    (
    @SerializedName("date")
    var date: String?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("payoutStatus")
    var payoutStatus: String?,
    @SerializedName("outletCode")
    var outletCode: String?,
    @SerializedName("outletName")
    var outletName: String?,
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("payoutId")
    var payOutID: String?
)
