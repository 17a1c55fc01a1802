/*
 * Request body that Gson serializes, writing the imeis list under the JSON key imeiNumbers.
 */
package com.selderio.data.model.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ImeiUploadRequestModel (
   @SerializedName("imeiNumbers")
    var imeis: ArrayList<String>
)
