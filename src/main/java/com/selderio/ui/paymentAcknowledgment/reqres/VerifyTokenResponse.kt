/*
 * Wraps a token check reply as one VerifyTokenData, a message and a success flag.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

/**
 * Data is nullable, so a reply can carry a message and flag without details.
 */
data class VerifyTokenResponse(
    @SerializedName("data")
    var data: VerifyTokenData?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
