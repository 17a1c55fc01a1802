/*
 * Splits the pipe-joined month and payout strings into a title and a value; null or empty input
 * gives empty strings.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class DateDetails(
    @SerializedName("month") private var month: String?,
    @SerializedName("payout") private var payout: String?
) {
    // Values arrive as "title|value"
    fun getMonthTitle(): String = month?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    /**
     * For "Month|May" this returns "May". Input without a pipe has no second part, so get(1)
     * throws.
     */
    fun getMonthValue(): String = month?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
    fun getPayoutTitle(): String = payout?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getPayoutValue(): String = payout?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
}
