/*
 * Wraps a user search reply as a list of UserSearchData entries, a message and a success flag.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so code reading them must handle a missing list or flag.
 */
data class UserSearchResponse(
    @SerializedName("data")
    var data: List<UserSearchData>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
