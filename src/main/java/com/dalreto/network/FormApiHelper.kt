/*
 * Declares suspend operations that upload a file or post form JSON to a caller-chosen URL. Only
 * registrationUploadForm declares a nullable result, so implementations may return null there.
 */
package com.dalreto.network

import com.google.gson.JsonObject
import com.selderio.ui.paymentAcknowledgment.reqres.DataModel
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.FormUploadResponse

interface FormApiHelper {
    suspend fun uploadFile(files: FileUpload, url: String): UploadResponseModel
    suspend fun uploadForm(jsonObject: JsonObject, url: String): FormUploadResponse
    suspend fun registrationUploadForm(jsonObject: JsonObject, url: String): ComponentMainModel<DataModel>?

}
