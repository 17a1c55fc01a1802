/*
 * Adapts the Retrofit ApiHandler to the ShopRegApiHelper contract by turning FileUpload objects
 * and Gson JsonObjects into OkHttp request bodies before each call. The IMEI upload methods pin
 * fixed endpoints and route through uploadFile inside safeApiCall, so they return a ResultWrapper
 * instead of throwing. The form and agreement methods let any network or HTTP exception reach the
 * caller. Work inside safeApiCall runs on Dispatchers.IO by default.
 */
package com.dalreto.network

import com.ralteto.toMultipart
import com.google.gson.JsonObject
import com.selderio.data.model.response.AppAgreementResponseModel
import com.selderio.ui.paymentAcknowledgment.reqres.DataModel
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.FormUploadResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.HttpException

class ApiHelperImpl(private val apiHandler: ApiHandler) : ShopRegApiHelper {
    override suspend fun uploadFile(
        files: FileUpload,
        url: String
    ): UploadResponseModel {
        // Every metadata field becomes a text/plain part, and the file itself is sent with a
        // wildcard media type. files.fileName is used both as the fileId part and as the multipart
        // file name, while the part name comes from the file's own name.
        return apiHandler.uploadFile(
            url = url,
            country = files.country.toRequestBody("text/plain".toMediaType()),
            fileId = files.fileName.toRequestBody("text/plain".toMediaType()),
            userId = files.userId.toRequestBody("text/plain".toMediaType()),
            deviceId = files.deviceId.toRequestBody("text/plain".toMediaType()),
            file = files.file.asRequestBody("*/*".toMediaType()).toMultipart(
                name = files.file.name,
                fileName = files.fileName
            ),
            token = files.token.toRequestBody("text/plain".toMediaType())

        )
    }

    override fun uploadInventory(jsonObject: JsonObject): Call<JsonObject>? {
        return null
    }

    override suspend fun uploadIMEIFiles(files: FileUpload): ResultWrapper<UploadResponseModel> {

        // Going through safeApiCall means a failed upload returns ResultWrapper.NetworkError
        // instead of throwing. A successful upload wraps the parsed UploadResponseModel in
        // Success.
        return safeApiCall {
            uploadFile(
                files,
                "https://www.incentive-portal.example/MSPSPLUSWS//Imei.asmx/UploadIMEIFiles"
            )
        }
    }

    /**
     * Same wrapping as uploadIMEIFiles; only the endpoint differs.
     */
    override suspend fun uploadSTIMEIFiles(files: FileUpload): ResultWrapper<UploadResponseModel> {
        return safeApiCall {
            uploadFile(
                files,
                "https://www.incentive-portal.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/UploadSTIMEIFiles"
            )
        }
    }

    // Every failure is reported as a network error.
    private suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        // withContext switches to the given dispatcher, which is IO unless a caller passes
        // another, and suspends until the call finishes there.
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> {
                        val code = throwable.code()
                        ResultWrapper.NetworkError
                    }
                    else -> {
                        ResultWrapper.NetworkError
                    }
                }
            }
        }
    }

    /**
     * There is no safeApiCall wrapping here, so an IOException or HttpException reaches the
     * caller. The serialized JSON is sent with a text/plain media type.
     */
    override suspend fun uploadForm(jsonObject: JsonObject, url: String): FormUploadResponse =
        apiHandler.uploadForm(
            url = url,
            jsonObject = jsonObject.toString().toRequestBody("text/plain; charset=utf-8".toMediaType())
        )

    /**
     * Same flow as uploadForm, but the serialized JSON is labelled application/json.
     */
    override suspend fun registrationUploadForm(
        jsonObject: JsonObject,
        url: String
    ): ComponentMainModel<DataModel> =
        apiHandler.registrationUploadForm(
            url = url,
            jsonObject = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )

    /**
     * The endpoint is fixed here, so callers supply only the request JSON, which is sent as
     * text/plain. Exceptions propagate uncaught.
     */
    override suspend fun getAppAgreement(jsonObject: JsonObject): AppAgreementResponseModel =
        apiHandler.getAppAgreement(
            "https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/GetAppAgreement",
            jsonObject.toString().toRequestBody("text/plain; charset=utf-8".toMediaType())
        )


}
