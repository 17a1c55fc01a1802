/*
 * Holds one payout record that Gson reads from JSON, filling each property from the key named in
 * its SerializedName annotation. Every property is nullable and mutable, so a key missing from the
 * payload leaves that property null, and callers must check before using it.
 */
package com.selderio.ui.paymentAcknowledgment.reqres

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates stay raw strings, not numbers or date types. isAcknowledged and status are
 * nullable Booleans, so null is a third state beside true and false.
 */
data class PayoutListData(

    @field:SerializedName("acknowledgedDate")
    var acknowledgedDate: String?,

    @field:SerializedName("acknowledgedUser")
    var acknowledgedUser: String?,

    @field:SerializedName("amount")
    var amount: String?,

    @field:SerializedName("colorCode")
    var colorCode: String?,

    @field:SerializedName("date")
    var date: String?,

    @field:SerializedName("endDate")
    var endDate: String?,

    @field:SerializedName("isAcknowledged")
    var isAcknowledged: Boolean?,

    @field:SerializedName("outletCode")
    var outletCode: String?,

    @field:SerializedName("outletName")
    var outletName: String?,

    @field:SerializedName("payOutID")
    var payOutID: String?,
    @field:SerializedName("payoutType")
    var payoutType: String?,

    @field:SerializedName("startDate")
    var startDate: String?,

    @field:SerializedName("status")
    var status: Boolean?,

    @field:SerializedName("fsmId")
    var fsmId: String?,


    @field:SerializedName("paymentType")
    var paymentType: String?
)
