/*
 * Wraps TokenResponseData with a message and a success flag, which is read only from the
 * capitalised "Success" key.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class GetTokenResponse(
    @SerializedName("data") var data: TokenResponseData?,
    @SerializedName("message") var message: String?,
    @SerializedName("Success") var success: Boolean?
)
