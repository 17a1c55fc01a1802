/*
 * Wraps a Gson-parsed response: the JSON "data" object goes into item, beside a string code and
 * message.
 */
package com.ralteto.models.dashboarddetails

import com.google.gson.annotations.SerializedName

data class DashboardDetailsResponseModel(
    @SerializedName("data")
    var item: Data?,
    @SerializedName("response_code")
    var responseCode: String?,
    @SerializedName("response_message")
    var responseMessage: String?
)
