/*
 * One report category with its per-shop breakdowns, filled by Gson from JSON.
 */
package com.dalreto.model.analysisnew

import com.google.gson.annotations.SerializedName

data class AnalysisReportData(
    @SerializedName("category")
    var category: String?,
    @SerializedName("shoptype")
    var shopType: List<ShopType>?
)
