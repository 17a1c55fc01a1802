/*
 * One dashboard group with a type string, a sequence number, and its entries kept as raw
 * JsonObject values.
 */
package com.ralteto.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Dashboards
(
    @SerializedName("type")
    var type: String?,
    @SerializedName("sequence")
    var sequence: Int?,
    @SerializedName("dashboards")
    var dashboards: List<JsonObject>?
)
