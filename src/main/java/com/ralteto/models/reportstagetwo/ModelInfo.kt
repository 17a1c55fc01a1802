/*
 * Holds one modelInfo row as Gson reads it; every value, counts and inventory included, is a
 * nullable string, so numeric use needs parsing first.
 */
package com.ralteto.models.reportstagetwo

import com.google.gson.annotations.SerializedName

data class ModelInfo(  @SerializedName("capacity") var capacity: String?,

                         @SerializedName("inventory") var inventory: String?,

                         @SerializedName("modelName") var modelName: String?,

                         @SerializedName("oppertunity") var oppertunity: String?,

                         @SerializedName("soCount") var soCount: String?,

                         @SerializedName("stCount") var stCount: String?  )
