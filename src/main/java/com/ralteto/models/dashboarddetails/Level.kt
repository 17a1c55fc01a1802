/*
 * Holds one tier row whose quantity bounds and rewards stay strings, so parse them before any
 * numeric comparison.
 */
package com.ralteto.models.dashboarddetails

import com.google.gson.annotations.SerializedName

data class Level(
    @SerializedName("level")
    var level: String?,
    @SerializedName("maxQty")
    var maxQty: String?,
    @SerializedName("minQty")
    var minQty: String?,
    @SerializedName("rewards")
    var rewards: String?
)
