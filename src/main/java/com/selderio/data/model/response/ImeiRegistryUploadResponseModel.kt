/*
 * Upload result with a success flag stored in isSuccesss, a message and a nested Data payload
 * holding sequences.
 */
package com.selderio.data.model.response

import com.google.gson.annotations.SerializedName

data class ImeiRegistryUploadResponseModel (

   @SerializedName("isSuccess")
   val isSuccesss: Boolean,

   @SerializedName("message")
   val message: String,

    @SerializedName("data")
   val data: Data
)
