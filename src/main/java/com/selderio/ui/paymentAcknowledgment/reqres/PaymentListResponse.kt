/*
 * Wraps a list of PayoutListData entries with a message and a success flag, and the list is null,
 * not empty, when "data" is absent.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class PaymentListResponse(
    @SerializedName("data") var data: ArrayList<PayoutListData>?,
    @SerializedName("message") var message: String?,
    @SerializedName("success") var success: Boolean?
)
