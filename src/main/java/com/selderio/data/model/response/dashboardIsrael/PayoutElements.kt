/*
 * Wraps a titled, typed section whose JSON "data" array becomes payoutData; only message may be
 * null.
 */
package com.selderio.data.model.response.dashboardIsrael

import com.google.gson.annotations.SerializedName

data class PayoutElements(
    @SerializedName("type")
    var type: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var payoutData: ArrayList<PayoutData>
)
