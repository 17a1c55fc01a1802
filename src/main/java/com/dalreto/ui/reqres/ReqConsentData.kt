/*
 * Gson body nested under reqConsentData in RequestConsent, carrying a consentToken, email and
 * identity fields; any missing JSON key leaves its property null.
 */
package com.dalreto.ui.reqres

import com.google.gson.annotations.SerializedName

data class ReqConsentData(
    @SerializedName("consentToken")
    var consentToken: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("mImei")
    var mImei: String?,
    @SerializedName("mMobile")
    var mMobile: String?,
    @SerializedName("mName")
    var mName: String?,
    @SerializedName("mNationalId")
    var mNationalId: String?
)
