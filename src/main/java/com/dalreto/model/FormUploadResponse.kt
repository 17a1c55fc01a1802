/*
 * Holds the server's reply to a form upload: a message, a request code and a status flag.
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

data class FormUploadResponse(

	@SerializedName("message")
	var message: String?,

	@SerializedName("requestCode")
	var requestCode: String?,

	@SerializedName("status")
	var status: Boolean?
)
