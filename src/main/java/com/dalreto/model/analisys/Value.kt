/*
 * Pairs one store type with its list of string values.
 */
package com.dalreto.model.analisys

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("storeType") var storeType: String?,
    @SerializedName("values") var values: List<String>?
)
