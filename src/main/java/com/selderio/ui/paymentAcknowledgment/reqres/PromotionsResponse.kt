/*
 * Wraps a promotions reply: Gson fills data with PromotionsData items, and isSuccess and message
 * carry the outcome. data may be null as well as empty.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PromotionsResponse(

    @field:SerializedName("data")
    var data: ArrayList<PromotionsData>?,

    @field:SerializedName("isSuccess")
    var isSuccess: Boolean?,

    @field:SerializedName("message")
    var message: String?
)
