package com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of the IMEI search API: one page of results, the total number of results and the page
 * number that was asked for.
 */
class ImeiSearchResponseDynamicModel {

    @SerializedName("responseCode")
    @Expose
    var responseCode: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("imeiSearchdata")
    @Expose
    var imeiSearchdata: ArrayList<IMEISearchdatum> = ArrayList()

    @SerializedName("totalRecords")
    @Expose
    var totalRecords: Int = 0

    @SerializedName("reqPageNo")
    @Expose
    var reqPageNo: Int = 0

}
