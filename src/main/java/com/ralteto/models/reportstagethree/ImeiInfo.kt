/*
 * Holds one salesInfo entry as Gson reads it; every field is nullable, and soDate and stDate stay
 * unparsed strings.
 */
package com.ralteto.models.reportstagethree

import com.google.gson.annotations.SerializedName

data class ImeiInfo ( @SerializedName("imeiNumber")var imeiNumber :String?,

                        @SerializedName("isActivated")var isActivated:Boolean?,

                        @SerializedName("modelCode")var modelCode:String?,

                        @SerializedName("soDate")var soDate:String?,

                        @SerializedName("stDate")var stDate:String? )
