/*
 * Gson request body wrapping a nested ReqConsentData alongside user, country, language, code and
 * token strings.
 */
package com.dalreto.ui.reqres

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps capitalised keys such as CountryCode and UserId on the wire despite
 * lowerCamel property names.
 */
data class RequestConsent(
    @SerializedName("CountryCode")
    var countryCode: String?,
    @SerializedName("Language")
    var language: String?,
    @SerializedName("reqConsentData")
    var reqConsentData: ReqConsentData?,
    @SerializedName("splusUserId")
    var splusUserId: String?,
    @SerializedName("SubCode")
    var subCode: String?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("UserId")
    var userId: String?
)
