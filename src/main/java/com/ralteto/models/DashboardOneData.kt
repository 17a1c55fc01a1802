/*
 * Gson-deserialized payload for one dashboard entry, holding titles, a list of key/value items,
 * bonus and incentive details, and star-rating progress.
 */
package com.ralteto.models

import com.google.gson.annotations.SerializedName

data class DashboardOneData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("dayLeft")
    val dayLeft: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("bonusCode")
    val bonusCode: String?,
    @SerializedName("achievedProgress")
    val achievedProgress: Int?,
    @SerializedName("bonusMessage")
    val bonusMessage: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("incentiveAmount")
    val incentiveAmount: Int?,
    @SerializedName("starProgress")
    val starProgress: Float?,
    @SerializedName("starCount")
    val starCount: Int?,
    @SerializedName("ratingTitle")
    val ratingTitle: String?,
    @SerializedName("amountTitle")
    val amountTitle: String?
)
