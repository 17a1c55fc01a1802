/*
 * One key/value entry with its own sequence number, as held in DashboardOneData.items.
 */
package com.ralteto.models

import com.google.gson.annotations.SerializedName

data class Item
    (
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("sequence")
    var sequence: Int?
)
