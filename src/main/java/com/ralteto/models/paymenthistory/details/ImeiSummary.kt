/*
 * Summarizes IMEI results as a list of per-field entries plus registered, sticker and on-time
 * activation strings. Each string is exposed through title/value getters that split it at every
 * pipe, and null or empty strings give "".
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class ImeiSummary(
    @SerializedName("imei_data") var imeiData: List<ImeiData>?,
    @SerializedName("onTimeActivation") private var onTimeActivation: String?,
    @SerializedName("registered") private var registered: String?,
    @SerializedName("stickerProvided") private var stickerProvided: String?,
    @SerializedName("title") var title: String?
) {
    /**
     * The title is the text before the first pipe, so a string with no pipe comes back whole as
     * the title.
     */
    fun getRegisteredTitle(): String = registered?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getRegisteredValue(): String = registered?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
    fun getStickerProvidedTitle(): String =
        stickerProvided?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""

    fun getStickerProvidedValue(): String =
        stickerProvided?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""

    fun getOnTimeActivationTitle(): String =
        onTimeActivation?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""

    fun getOnTimeActivationValue(): String =
        onTimeActivation?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
}
