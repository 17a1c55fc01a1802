/*
 * A title and url pair parsed by Gson and made Parcelable by @Parcelize so it can travel in a
 * Bundle.
 */
package com.dalreto.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Upload(
    @SerializedName("title")
    var title: String?,
    @SerializedName("url")
    var url: String?) :Parcelable
