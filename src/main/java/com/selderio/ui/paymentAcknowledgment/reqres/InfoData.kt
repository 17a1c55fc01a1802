/*
 * Holds a description, a list of tab titles and a verify button title, and a missing key leaves
 * its field null.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

data class InfoData(
    @SerializedName("description") var description: String?,
    @SerializedName("tabTitles") var tabTitles: List<String>?,
    @SerializedName("verifyButtonTitle") var verifyButtonTitle: String?
)
