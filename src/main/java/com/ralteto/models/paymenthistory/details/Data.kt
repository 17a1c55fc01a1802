/*
 * Holds one payment-history detail record parsed by Gson, grouping the date, IMEI, notes, outlet
 * and status sections. Every property is nullable, so readers must handle any absent section.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("acknowledgedBy") var acknowledgedBy: String?,
    @SerializedName("acknowledgedOn") var acknowledgedOn: String?,
    @SerializedName("dateDetails") var dateDetails: DateDetails?,
    @SerializedName("imeiSummary") var imeiSummary: ImeiSummary?,
    @SerializedName("isAcknowledged") var isAcknowledged: Boolean?,
    @SerializedName("notes") var notes: Notes?,
    @SerializedName("outletDetails") var outletDetails: OutletDetails?,
    @SerializedName("status") var status: Status?
)
