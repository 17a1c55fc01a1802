/*
 * Holds a code and description pair; both are nullable and default to null.
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

data class DataItem(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("description")
        var description: String? = null
)
