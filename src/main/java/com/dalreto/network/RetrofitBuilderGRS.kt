package com.dalreto.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilderGRS {

    /**
     * Private, so only apiService below ever builds a client for this host.
     */
    private fun getRetrofit(): Retrofit {

        // The trailing "/" is required by Retrofit for relative paths to resolve under this base.
        val builder = Retrofit.Builder()
                .baseUrl("https://portal.grs-service.example/api/api/")
                .addConverterFactory(GsonConverterFactory.create())
                // Host workaround: Retrofit 2.9 detects Android by the VM name ("Dalvik"), so under
                // Robolectric it calls back on OkHttp's thread and the screens' views throw; on a
                // device the callbacks already run on the main thread.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }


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
     * Same ApiHandler interface as RetrofitBuilder, but requests go to a different host.
     */
    val apiService: ApiHandler = getRetrofit().create(ApiHandler::class.java)

}
