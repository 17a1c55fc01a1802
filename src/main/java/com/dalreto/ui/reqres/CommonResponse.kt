/*
 * Gson envelope holding a nullable list of T with a success flag and message; parsing needs a
 * TypeToken carrying T.
 */
package com.dalreto.ui.reqres

import com.google.gson.annotations.SerializedName

data class CommonResponse<T>(
    @SerializedName("data")
    var data: List<T>?,
    @SerializedName("isSuccess")
    var isSuccess: Boolean?,
    @SerializedName("message")
    var message: String?
)
