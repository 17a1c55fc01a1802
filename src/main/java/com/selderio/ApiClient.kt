/*
 * Builds one Retrofit instance on the first getClient call and reuses it afterwards. It is backed
 * by an OkHttp client that allows 90 seconds each to connect, read and write.
 */
package com.selderio

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null

    fun getClient(): Retrofit {
        if (retrofit == null) {
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .build()

            // Retrofit tries converters in the order they are added, so Gson gets the first chance
            // at every body type before the scalars converter.
            retrofit = Retrofit.Builder()
                .baseUrl("https://www.incentives.example/MSPSPLUSWS/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
         }
        // This is non-null because the branch above assigns it whenever it was null.
        return retrofit!!
    }
}
