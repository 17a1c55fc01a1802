/*
 * Holds one outlet's details as parsed by Gson from the payment history details response. The
 * address, code and name fields are private and can only be read through the title and value
 * getters below.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class OutletDetails(
    @SerializedName("address")
    private var address: String?,
    @SerializedName("outletCode")
    private var outletCode: String?,
    @SerializedName("outlet_data")
    var outletData: List<OutletData>?,
    @SerializedName("outletName")
    private var outletName: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("statusColor")
    var statusColor: String?,
    @SerializedName("title")
    var title: String?
) {
    /**
     * Each getter splits its field on "|", so "Code|A12" gives the title "Code" and the value
     * "A12". A null or empty field gives "". The value getters read index 1, so they need the text
     * to contain at least one pipe.
     */
    fun getOutletCodeTitle() = outletCode?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getOutletCodeValue() = outletCode?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
    fun getOutletNameTitle() = outletName?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getOutletNameValue() = outletName?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
    fun getOutletAddressTitle() = address?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getOutletAddressValue() = address?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
}
