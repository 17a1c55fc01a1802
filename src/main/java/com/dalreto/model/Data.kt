package com.dalreto.model

import com.google.gson.annotations.SerializedName

/**
 * The update check result: [isUpdateAvailable] and the texts of the update [dialog].
 */
data class Data(
    @SerializedName("isUpdateAvailable")
    var isUpdateAvailable: Boolean = false,
    @SerializedName("latestVersionCode")
    var latestVersionCode: Long? = null,
    @SerializedName("dialog")
    var dialog: Dialog? = null
)
