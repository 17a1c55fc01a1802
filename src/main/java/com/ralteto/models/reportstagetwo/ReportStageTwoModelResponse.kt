/*
 * Top-level Gson target for the stage-two report: "data" becomes dataItem, beside nullable string
 * response_code and response_message, matching the stage-three wrapper's shape.
 */
package com.ralteto.models.reportstagetwo

import com.google.gson.annotations.SerializedName

data class ReportStageTwoModelResponse (

                                      @SerializedName("data")var dataItem: Data?,
                                    @SerializedName("response_code")var responseCode: String?,
                                    @SerializedName("response_message")var responseMessage: String?)
