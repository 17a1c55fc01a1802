/*
 * Wraps the top-level response: the JSON isSuccess flag lands in isSuccesss, and Data holds the
 * page payload.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

data class ImeiPageLoadResponseModel(
    @SerializedName("isSuccess") val isSuccesss: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("Data") val data: Data
)
