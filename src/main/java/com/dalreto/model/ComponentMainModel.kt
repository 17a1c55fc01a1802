/*
 * Generic response wrapper with a success flag, an optional message, and a payload of type T read
 * from "data".
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

data class ComponentMainModel<T>(
        @SerializedName("isSuccess")
        var isSuccess: Boolean = false,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var dataModel: T? = null
)
