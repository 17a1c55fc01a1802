/*
 * Maps one header entry to its category names and a status string.
 */
package com.dalreto.model.analisys

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("categories") var categories: List<String>?,
    @SerializedName("status") var status: String?
)
