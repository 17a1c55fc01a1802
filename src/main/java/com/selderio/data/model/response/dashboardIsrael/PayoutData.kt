/*
 * Describes one payout row, its date, store code and name, amount, id, status and message, as
 * strings read from same-named keys.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

/**
 * Amount and date stay as text here.
 */
data class PayoutData(
    @SerializedName("date")
    var date: String,
    @SerializedName("storeCode")
    var storeCode: String,
    @SerializedName("storeName")
    var storeName: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("payOutId")
    var payOutId: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String
)
