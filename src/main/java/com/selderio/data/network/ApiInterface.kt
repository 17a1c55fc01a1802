package com.selderio.data.network

import com.selderio.data.model.ImeiPageLoadResponseModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service whose calls each post a raw request body built by the caller.
 */
interface ApiInterface {

    /**
     * Loads the data for the IMEI upload page.
     */
    @POST("imei.asmx/InitImeiUpload")
    fun getImeiRegistryPageLoadData(@Body body: RequestBody): Call<ImeiPageLoadResponseModel>

}
