/*
 * Gson model of the reply to a consent request: a consentToken plus header, title and message
 * strings, all nullable.
 */
package com.dalreto.ui.reqres

import com.google.gson.annotations.SerializedName

data class RequestConsentResponse(
    @SerializedName("consentToken")
    var consentToken: String?,
    @SerializedName("header")
    var header: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("title")
    var title: String?
)
