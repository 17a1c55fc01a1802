/*
 * Holds one user from a search reply, with each field read from the JSON key of the same name.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

/**
 * Every mapped field is nullable; isSelected has no annotation and starts false when built in
 * Kotlin.
 */
data class UserSearchData(
    @SerializedName("channelCd")
    var channelCd: String?,
    @SerializedName("channelName")
    var channelName: String?,
    @SerializedName("userDisplay")
    var userDisplay: String?,
    @SerializedName("userId")
    var userId: String?,
    var isSelected: Boolean = false,
)
