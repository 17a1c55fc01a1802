/*
 * Sends the IMEI registry page-load request. getPageLoadData copies the user id, language, country
 * and token from the preferences into a JSON object, serializes it with Gson and posts it as a
 * text/plain body through the Retrofit ApiInterface. The blocking call runs on the IO dispatcher
 * and the raw Retrofit Response is returned, so callers read the body and handle error responses
 * themselves.
 */
package com.selderio.ui.imeiRegistry

import com.selrovik.pref.SamsungIncentivePreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selderio.ApiClient
import com.selderio.data.model.ImeiPageLoadResponseModel
import com.selderio.data.network.ApiInterface

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class ImeiRegistryActivityRepository {

    val gson: Gson by lazy { Gson() }
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
    /**
     * Built from the shared Retrofit client of ApiClient.
     */
    private var apiService : ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)

    /**
     * execute() throws IOException when the request cannot complete. It is not caught here, so the
     * caller must handle it.
     */
    @Throws(IOException::class)
    suspend fun getPageLoadData(preferences: SamsungIncentivePreferences) : Response<ImeiPageLoadResponseModel>? {
        val pageLoadData = JsonObject()
        pageLoadData.addProperty("userid", preferences.userId)
        pageLoadData.addProperty("language", preferences.language)
        pageLoadData.addProperty("country", preferences.country)
        pageLoadData.addProperty("token", preferences.token)

        val params = gson.toJson(pageLoadData)
        val postBody = params.toRequestBody("text/plain".toMediaType())

        val call: Call<ImeiPageLoadResponseModel>? = apiService.getImeiRegistryPageLoadData(postBody)
        // execute() blocks until the response arrives, so it runs on the IO dispatcher. The result
        // is null when the API returns no call.
        return withContext(ioDispatcher) { call?.execute() }
    }

}
