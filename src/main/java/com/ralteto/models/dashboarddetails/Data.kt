/*
 * Holds the payload's levels and models lists; Gson leaves a missing list null.
 */
package com.ralteto.models.dashboarddetails

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("levels")
    var levels: List<Level>?,
    @SerializedName("models")
    var models: List<Model>?
)
