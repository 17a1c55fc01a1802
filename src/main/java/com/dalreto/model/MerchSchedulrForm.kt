/*
 * Holds one schedule entry for each element of the response's "data" list, mapped from JSON by
 * Gson through the SerializedName keys. Every property is a nullable var, so a key missing from
 * the JSON leaves that property null, and callers must check before use.
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Keys such as "merchIsVisitted" must match the JSON spelling exactly. Dates stay as raw strings
 * with no parsing here, and uploads holds nested Upload objects.
 */
data class MerchSchedulrForm(
    @SerializedName("countryCd")
    var countryCd: String?,
    @SerializedName("isAdminAccepted")
    var isAdminAccepted: Boolean?,
    @SerializedName("merchIsAccepted")
    var merchIsAccepted: Boolean?,
    @SerializedName("merchIsVisitted")
    var merchIsVisitted: Boolean?,
    @SerializedName("ownerName")
    var ownerName: String?,
    @SerializedName("seq")
    var seq: Int?,
    @SerializedName("shopRegId")
    var shopRegId: String?,
    @SerializedName("storeCity")
    var storeCity: String?,
    @SerializedName("storeLocation")
    var storeLocation: String?,
    @SerializedName("storeName")
    var storeName: String?,
    @SerializedName("storeOwnerEmail")
    var storeOwnerEmail: String?,
    @SerializedName("storeOwnerMobile")
    var storeOwnerMobile: String?,
    @SerializedName("storeType")
    var storeType: String?,
    @SerializedName("subCd")
    var subCd: String?,
    @SerializedName("merchVisitedDate")
    var merchVisitedDate: String?,
    @SerializedName("merchScheduledDate")
    var merchScheduledDate: String?,
    @SerializedName("createdDate")
    var createdDate: String?,
    @SerializedName("merchComment")
    var merchComment: String?,
    @SerializedName("adminStatus")
    var adminStatus: String?,
    @SerializedName("uploads")
    var uploads :ArrayList<Upload>?

)
