/*
 * Response payload holding sequences, a single string read from JSON by Gson.
 */
package com.selderio.data.model.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("sequences")
    val sequences: String
)
