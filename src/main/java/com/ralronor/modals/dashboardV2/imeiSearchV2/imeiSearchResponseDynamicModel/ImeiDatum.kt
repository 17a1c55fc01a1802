package com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One line of an IMEI search result: the label as "Label|value" and the colour it is drawn in.
 */
class ImeiDatum {

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("labelColor")
    @Expose
    var labelColor: String? = null

}
