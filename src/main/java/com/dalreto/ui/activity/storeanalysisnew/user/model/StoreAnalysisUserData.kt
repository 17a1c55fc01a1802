/*
 * Gson-mapped row of store analysis data with every field kept as a nullable string, plus two
 * checks that treat a literal dash as a non-clickable placeholder.
 */
package com.dalreto.ui.activity.storeanalysisnew.user.model

import com.google.gson.annotations.SerializedName

data class StoreAnalysisUserData(
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("colorCode")
    var colorCode: String?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName( "date")
    var date: String? ,
    @SerializedName("imeiSearchType")
    var imeiSearchType: String? ,
    @SerializedName( "payoutDetailId")
    var payoutDetailId: String? ,
    @SerializedName("title")
    var title: String?,
    @SerializedName( "remarks")
    var remarks: String? ,
    @SerializedName("imeiCount")
    var imeiCount: String? ,
) {

    /**
     * Kotlin's nullable equals returns false for null, so a null imeiCount counts as clickable and
     * only "-" (any case) yields false; isAmountClickable applies the same rule to amount.
     */
    fun isImeiCountClickable(): Boolean {
        return try {
            !imeiCount.equals("-", true)
        } catch (e: Exception) {
            false
        }
    }
    fun isAmountClickable(): Boolean {
        return try {
            !amount.equals("-", true)
        } catch (e: Exception) {
            false
        }
    }

}
