/*
 * Holds one user's id and name, read from JSON through Gson.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userName")
    val userName: String
)
