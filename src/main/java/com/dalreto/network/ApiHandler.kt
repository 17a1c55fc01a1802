/*
 * Declares the Retrofit endpoints for file and form uploads, the app agreement, promotions,
 * consent and login. Methods that take a @Url parameter post to whatever full address the caller
 * passes. Methods with a path in @POST resolve it against the Retrofit instance's base URL.
 * Suspend methods return the parsed body directly, while the Call-returning ones leave execution
 * to the caller.
 */
package com.dalreto.network

import com.google.gson.JsonObject
import com.selderio.data.model.response.AppAgreementResponseModel
import com.selderio.ui.paymentAcknowledgment.reqres.DataModel
import com.selderio.ui.paymentAcknowledgment.reqres.PromotionsResponse
import com.selderio.ui.paymentAcknowledgment.reqres.UserCredentials
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.FormUploadResponse
import com.dalreto.ui.reqres.CommonResponse
import com.dalreto.ui.reqres.ConsentStatusResponse
import com.dalreto.ui.reqres.RequestConsent
import com.dalreto.ui.reqres.RequestConsentResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiHandler {
    /**
     * Each text field travels as its own named multipart part beside the file part, and the file
     * part carries its own name. Callers must therefore build every RequestBody with a suitable
     * media type first.
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("country") country: RequestBody,
        @Part("fileId") fileId: RequestBody,
        @Part("userId") userId: RequestBody,
        @Part("deviceId") deviceId: RequestBody,
        @Part("token") token: RequestBody
    ): UploadResponseModel

    @POST
    suspend fun uploadForm(
        @Url url: String,
        @Body jsonObject: RequestBody?
    ): FormUploadResponse

    @POST
    suspend fun registrationUploadForm(
        @Url url: String,
        @Body jsonObject: RequestBody?
    ): ComponentMainModel<DataModel>

    /**
     * Returns an unexecuted Call, so nothing is sent until the caller runs execute or enqueue.
     */
    @POST("Claim/activepromos")
    fun getPromotions(@Body postData: JsonObject): Call<PromotionsResponse>

    @POST
    suspend fun getAppAgreement(
        @Url url: String,
        @Body jsonObject: RequestBody?
    ): AppAgreementResponseModel

    @POST("claim/checkconsent")
    fun checkConsentStatus(@Body request: JsonObject): Call<CommonResponse<ConsentStatusResponse>>

    @POST("claim/reqconsent")
    fun requestConsent(@Body consentData: RequestConsent): Call<CommonResponse<RequestConsentResponse>>

    /**
     * The same UserCredentials type serves as both the request body and the parsed response.
     */
    @POST("Login/SecureLogin")
    fun getUserDetails(@Body postData: UserCredentials): Call<UserCredentials>
}
