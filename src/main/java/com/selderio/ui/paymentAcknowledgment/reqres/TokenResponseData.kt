/*
 * Carries a token reply whose fields Gson fills by key, each left null when its key is missing.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

/**
 * validityInSec is the only numeric field, a nullable Int, so a fractional or oversized JSON
 * number there makes Gson fail the whole parse. Every other value, secreteCode included, stays a
 * nullable string.
 */
data class TokenResponseData(

    @field:SerializedName("cancelConfMsg")
    var cancelConfMsg: String?,

    @field:SerializedName("id")
    var id: String?,

    @field:SerializedName("message")
    var message: String?,

    @field:SerializedName("payoutDesc")
    var payoutDesc: String?,

    @field:SerializedName("secreteCode")
    var secreteCode: String?,

    @field:SerializedName("title")
    var title: String?,

    @field:SerializedName("validForText")
    var validForText: String?,

    @field:SerializedName("validityInSec")
    var validityInSec: Int?,

    @field:SerializedName("warningMsg")
    var warningMsg: String?
)
