/*
 * Gson response envelope where the "data" array becomes item, alongside plain message and status
 * strings.
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

data class MerchScheduleRequestModel(
    @SerializedName("data")
    var item: List<MerchSchedulrForm>?,
    @SerializedName("message")
    var message : String?,
    @SerializedName("status")
    var status : String?
)
