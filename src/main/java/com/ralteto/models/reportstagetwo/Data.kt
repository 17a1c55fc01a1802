/*
 * Gson fills modelInfo from the JSON "modelInfo" array, leaving it null when absent.
 */
package com.ralteto.models.reportstagetwo

import com.google.gson.annotations.SerializedName

data class Data ( @SerializedName("modelInfo") var modelInfo: List<ModelInfo>?    )
