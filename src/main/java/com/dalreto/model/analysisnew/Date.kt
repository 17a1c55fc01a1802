/*
 * One dated count in a shop's series, with both values kept as text.
 */
package com.dalreto.model.analysisnew

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("count")
    var count: String?,
    @SerializedName("date")
    var date: String?
)
