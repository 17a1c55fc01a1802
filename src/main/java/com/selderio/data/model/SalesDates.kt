/*
 * Holds the sales-date limits, with minDate, maxDate and each disabled date kept as raw strings.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

data class SalesDates(
    @SerializedName("disabledDates") val disabledDates: ArrayList<String>,
    @SerializedName("maxDate") val maxDate: String,
    @SerializedName("minDate") val minDate: String
)
