/*
 * Top-level stage one report response; its JSON keys use snake_case, response_code and
 * response_message, with the payload under data.
 */
package com.ralteto.models.reportstageone

import com.google.gson.annotations.SerializedName

data class ReportStageOneResponseModel(
	@SerializedName("data")
	var item: Data?,
	@SerializedName("response_code")
	var responseCode: String?,
	@SerializedName("response_message")
	var responseMessage: String?
)
