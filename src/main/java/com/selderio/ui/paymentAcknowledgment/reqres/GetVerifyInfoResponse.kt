/*
 * Wraps an InfoData payload with a message and a success flag, each null when its key is absent.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class GetVerifyInfoResponse(
    @SerializedName("data") var data: InfoData?,
    @SerializedName("message") var message: String?,
    @SerializedName("success") var success: Boolean?
)
