/*
 * Gson model of an upload reply; each field is nullable, so a missing key leaves it null.
 */
package com.dalreto.network

import com.google.gson.annotations.SerializedName

data class UploadResponseModel(
        @SerializedName("groupCode")
        var groupCode: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("status")
        var status: Boolean?
)
