/*
 * Holds the page payload that Gson maps from the response's Data object. The JSON keys store and
 * salesDate map to the plural properties stores and salesDates.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("pageTitle") val pageTitle: String,
    @SerializedName("SaveButtonText") val saveButtonText: String,
    @SerializedName("fields") val fields: ArrayList<Field>,
    @SerializedName("store") val stores: ArrayList<Store>,
    @SerializedName("salesDate") val salesDates: SalesDates,
    @SerializedName("proofUploadList") val proofUploadList: ArrayList<ProofUpload>
)
