/*
 * Gson-mapped envelope of a store analysis response: a status code, a success flag, a message and
 * the list of per-row user data entries.
 */
package com.dalreto.ui.activity.storeanalysisnew.user.model

import com.google.gson.annotations.SerializedName

data class StoreAnalysisNewModelResponse(
    @SerializedName("Code")
    var code: Int?,
    @SerializedName("data")
    var items: List<StoreAnalysisUserData>?,
    @SerializedName("isSuccess")
    var isSuccess: Boolean?,
    @SerializedName("message")
    var message: String?
)
