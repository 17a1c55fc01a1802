/*
 * Declares the shop-registration calls on top of FormApiHelper: the inventory upload as a Retrofit
 * Call, the IMEI file uploads wrapped in ResultWrapper, and the app agreement fetch.
 */
package com.dalreto.network

import com.google.gson.JsonObject
import com.selderio.data.model.response.AppAgreementResponseModel
import retrofit2.Call

interface ShopRegApiHelper : FormApiHelper {
    fun uploadInventory(jsonObject: JsonObject): Call<JsonObject>?
    suspend fun uploadIMEIFiles(files: FileUpload): ResultWrapper<UploadResponseModel>
    suspend fun uploadSTIMEIFiles(files: FileUpload): ResultWrapper<UploadResponseModel>
    suspend fun getAppAgreement(jsonObject: JsonObject): AppAgreementResponseModel

}
