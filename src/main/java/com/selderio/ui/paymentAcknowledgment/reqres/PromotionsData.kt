/*
 * Describes one promotion entry from JSON, keeping its banner link, id, title and validTill as
 * plain nullable strings.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class PromotionsData(

    @field:SerializedName("promoBannerUrl")
    var promoBannerUrl: String?,

    @field:SerializedName("promotionId")
    var promotionId: String?,

    @field:SerializedName("promotionTitle")
    var promotionTitle: String?,

    @field:SerializedName("validTill")
    var validTill: String?
)
