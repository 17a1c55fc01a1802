/*
 * Gson model of a consent status reply: status, title and message strings, each left null when its
 * key is absent.
 */
package com.dalreto.ui.reqres

import com.google.gson.annotations.SerializedName

data class ConsentStatusResponse(
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("title")
    var title: String?
)
