/*
 * Pairs a code with a model name, both read from JSON keys of the same names.
 */
package com.ralteto.models.dashboarddetails

import com.google.gson.annotations.SerializedName

data class Model(
    @SerializedName("code")
    var code: String?,
    @SerializedName("model")
    var model: String?
)
