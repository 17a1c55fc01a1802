/*
 * Gson maps the JSON "salesInfo" array to imeiInfo, leaving it null when absent.
 */
package com.ralteto.models.reportstagethree

import com.google.gson.annotations.SerializedName

data class Data (  @SerializedName("salesInfo") var imeiInfo: List<ImeiInfo>? )
