/*
 * Reply to a token cancel call, holding a message and a nullable success flag.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class CancelTokenResponse(
    @SerializedName("message") var message: String?,
    @SerializedName("success") var success: Boolean?
)
