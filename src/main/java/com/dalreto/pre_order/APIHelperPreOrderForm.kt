/*
 * Carries out the pre-order form's network calls through ApiHandler: files go as multipart parts
 * with text fields, and forms go as a serialized JSON string. The caller passes the target URL on
 * each call.
 */
package com.dalreto.pre_order

import com.ralteto.toMultipart
import com.google.gson.JsonObject
import com.selderio.ui.paymentAcknowledgment.reqres.DataModel
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.FormUploadResponse
import com.dalreto.network.ApiHandler
import com.dalreto.network.FileUpload
import com.dalreto.network.UploadResponseModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class APIHelperPreOrderForm(private val apiHandler: ApiHandler) : PreOrderAPIHelper {
    override suspend fun uploadFile(files: FileUpload, url: String): UploadResponseModel {
        // The file is sent with any media type, and its own name and files.fileName go to
        // toMultipart; country, file name, user, device and token each become a plain-text part.
        return apiHandler.uploadFile(
                url,
                files.file.asRequestBody("*/*".toMediaType()).toMultipart(files.file.name, files.fileName),
                files.country.toRequestBody("text/plain".toMediaType()),
                files.fileName.toRequestBody("text/plain".toMediaType()),
                files.userId.toRequestBody("text/plain".toMediaType()),
                files.deviceId.toRequestBody("text/plain".toMediaType()),
                files.token.toRequestBody("text/plain".toMediaType())
        )
    }


    override suspend fun uploadForm(jsonObject: JsonObject, url: String): FormUploadResponse {
        // The JSON is sent as a text/plain UTF-8 body, not as application/json.
        return apiHandler.uploadForm(url, jsonObject.toString().toRequestBody("text/plain; charset=utf-8".toMediaType()))
    }

    override suspend fun registrationUploadForm(jsonObject: JsonObject, url: String): ComponentMainModel<DataModel>? {
        return null
    }
}
