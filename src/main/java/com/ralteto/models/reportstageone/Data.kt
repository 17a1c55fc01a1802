/*
 * Gson model for a stage one report's payload: a channel id plus its store entries.
 */
package com.ralteto.models.reportstageone

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("mdChannelId")
    var mdChannelId: String?,
    @SerializedName("storeInfose")
    var storeInfose: List<StoreInfose?>?
)
