/*
 * Gson-mapped record of a store's code and name, together with the list of its users.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Store(
    @SerializedName("storeCode")
    val storeCode: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("users")
    val users: ArrayList<User>
)
