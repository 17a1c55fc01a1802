/*
 * Upload result read by Gson: the JSON isSuccess flag lands in isSuccesss, next to a message
 * string.
 */
package com.selderio.data.model.response

import com.google.gson.annotations.SerializedName

data class ImeiRegistryFileUploadResponseModel (

   @SerializedName("isSuccess")
   val isSuccesss: Boolean,

   @SerializedName("message")
   val message: String
)
