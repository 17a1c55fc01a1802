/*
 * Defines one stored notification, used both as a Room table row and as a Gson object whose JSON
 * keys come from the SerializedName annotations.
 */
package com.dalreto.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Passing primaryKey 0 lets Room assign the next id on insert, and the NOTIFICATION table name
 * must match the DAO queries. isMessageSecure, isRead and createdDate have no SerializedName, so
 * Gson maps them by their own property names. isRead defaults to 0.
 */
@Entity(tableName = "NOTIFICATION")
data class NotificationEntity(@PrimaryKey(autoGenerate = true) var primaryKey: Int,
        @SerializedName("seq")
                              var seq: Int,
        @SerializedName("body")
                              var body: String,
        @SerializedName("title")
                              var title: String,
        @SerializedName("userid")
                              var userId: String,
        @SerializedName("mobileDeviceIdentifier")
                              var mobileDeviceIdentifier: String,
        @SerializedName("notificationId")
                              var notificationId: String,
        @SerializedName("sub_cd")
                              var sub_cd: String,
        @SerializedName("shopRegReqId")
                              var shopRegReqId: String,
        @SerializedName("country_cd")
                              var country_cd: String,
        @SerializedName("fromSystem")
                              var fromSystem: String,
        @SerializedName("notificationtype")
                              var notificationtype: String,
        @SerializedName("isPrivate")
                              var isPrivate: Boolean,
                              var isMessageSecure: Int,
                              var isRead: Int = 0,
                              var createdDate: String)
