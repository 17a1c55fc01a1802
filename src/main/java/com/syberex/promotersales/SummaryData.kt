/*
 * Holds one model's approved and uploaded unit counts as strings, read from JSON by Gson.
 */
package com.syberex.promotersales

import com.google.gson.annotations.SerializedName

data class SummaryData(
    @field:SerializedName("approvedUnits")
    var approvedUnits:String?,

    @field:SerializedName("model")
    var model:String?,

    @field:SerializedName("uploadQuantity")
    var uploadQuantity:String?
)
