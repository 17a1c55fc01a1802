package com.dalreto.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of Setting.asmx/CheckAppUpdate: whether a newer app version exists and the dialog that
 * offers it.
 */
data class UpdateDialogResponseModel(
    @SerializedName("isSuccess")
    var isSuccess: Boolean = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var dataItem: Data? = null
)
