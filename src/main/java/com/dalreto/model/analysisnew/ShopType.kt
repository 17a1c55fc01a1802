/*
 * One shop's name together with its list of dated counts.
 */
package com.dalreto.model.analysisnew

import com.google.gson.annotations.SerializedName

data class ShopType(
    @SerializedName("dates")
    var dates: List<Date>?,
    @SerializedName("shop")
    var shop: String?
)
