/*
 * Gson fills this acknowledgment status payload from JSON, and any key missing from the reply
 * leaves its field null.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class AckStatusData(
    @SerializedName("message") var message: String?,
    @SerializedName("payoutDesc") var payoutDesc: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("title") var title: String?
)
