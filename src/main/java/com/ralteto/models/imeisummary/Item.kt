package com.ralteto.models.imeisummary

import com.google.gson.annotations.SerializedName

/**
 * One cell of the IMEI summary grid: a label (key), its value and its place (sequence).
 */
data class Item
    (
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("sequence")
    var sequence: Int?
)
