package com.dalreto.model

import com.google.gson.annotations.SerializedName

/**
 * Texts of the app update dialog; a forced update ([isForceUpdate]) offers no cancel button.
 */
data class Dialog(
    @SerializedName("isForceUpdate")
    var isForceUpdate: Boolean = false,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("okButtonLabel")
    var okButtonLabel: String? = null,
    @SerializedName("cancelButtonLabel")
    var cancelButtonLabel: String? = null
)
