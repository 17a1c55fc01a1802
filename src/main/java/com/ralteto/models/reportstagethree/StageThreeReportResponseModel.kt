/*
 * Top-level Gson target for the stage-three report: "data" becomes itemData, while response_code
 * and response_message stay nullable strings.
 */
package com.ralteto.models.reportstagethree

import com.google.gson.annotations.SerializedName

data class StageThreeReportResponseModel (

                                         @SerializedName("data")var itemData: Data?,

                                         @SerializedName("response_code")var responseCode: String?,

                                         @SerializedName("response_message")var responseMessage: String?)
