/*
 * Gson-mapped model for one titled, coloured section of an IMEI search response, holding lists of
 * ImeiDatum rows and ProofUpload entries.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class IMEISearchdatum {

    @SerializedName("bgColor")
    @Expose
    var bgColor: String? = null

    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("imeiData")
    @Expose
    var imeiData: ArrayList<ImeiDatum>? = null

    @SerializedName("proofUploadList")
    @Expose
    var proofUploadList: ArrayList<ProofUpload>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

}
