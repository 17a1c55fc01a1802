/*
 * Maps one channel's report query: channel code and name, search type, date range, payout and FSM
 * identifiers, and whether payout details are shown. The JSON key payoutId fills pId and
 * SearchType fills searchType. Every field may be null.
 */
package com.dalreto.model.analisys

import com.google.gson.annotations.SerializedName

data class StoreReportData(
    @SerializedName("channelCode") var channelCode: String?,
    @SerializedName("channelName") var channelName: String?,
    @SerializedName("SearchType") var searchType: String?,
    @SerializedName("fromDate") var fromDate: String?,
    @SerializedName("toDate") var toDate: String?,
    @SerializedName("payoutId") var pId: String?,
    @SerializedName("fsm_Id") var fsm_id: String?,
    @SerializedName("showPayoutDetails") var showPayoutDetails: Boolean?
)
