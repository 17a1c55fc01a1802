/*
 * Builds the Retrofit client for the incentive service with Gson conversion and an OkHttp client
 * whose logging interceptor is switched off, and exposes one ApiHandler made from it.
 */
package com.dalreto.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    fun getRetrofit(): Retrofit {
        val builder = Retrofit.Builder()
                .baseUrl("https://www.incentive-service.example/MSPSPLUSWS/")
                .addConverterFactory(GsonConverterFactory.create())

        val httpClient = OkHttpClient.Builder()

        val logging = HttpLoggingInterceptor()
        // NONE level keeps request and response headers and bodies out of the device log.
        logging.level = HttpLoggingInterceptor.Level.NONE
        httpClient.addInterceptor(logging)
        return builder
                .client(httpClient.build())
                .build()
    }

    /**
     * Created once, when RetrofitBuilder is first used; getRetrofit itself builds a fresh Retrofit
     * on every call.
     */
    val apiService: ApiHandler = getRetrofit().create(ApiHandler::class.java)
}
