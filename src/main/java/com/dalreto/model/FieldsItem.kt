/*
 * Describes one form field read from JSON by Gson, each property bound to the key named in its
 * SerializedName annotation, with its options as DataItem entries or, under the key radio,
 * CheckItem entries.
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep these defaults: enabled stays true, isMandatory false; errorMsg is read from
 * errorMessage.
 */
data class FieldsItem(

	@SerializedName("isVisible")
	var isVisible: Boolean = false,

	@SerializedName("dataUrl")
	var dataUrl: String? = null,

	@SerializedName("inputType")
	var inputType: String? = null,

	@SerializedName("regex")
	var regex: String? = null,

	@SerializedName("data")
	var data: List<DataItem>? = null,

	@SerializedName("threshTime")
	var threshTime: Int? = 0,

	@SerializedName("tag")
	var tag: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("placeholder")
	var placeholder: String? = null,

	@SerializedName("value")
	var value: String? = null,

	@SerializedName("isMandatory")
	var isMandatory: Boolean? = false,

	@SerializedName("key")
	val key: String? = null,

	@SerializedName("relatedId")
	val relatedId: String? = null,

	@SerializedName("radio")
	val radio: List<CheckItem>? = null,

	@SerializedName("valueFormat")
	val valueFormat: String? = null,

	@SerializedName("displayFormat")
	val displayFormat: String? = null,

	@SerializedName("disablePastDate")
	val disablePastDate: Boolean? = false,

	@SerializedName("disablePastTime")
	val disablePastTime: Boolean? = false,

	@SerializedName("errorMessage")
	var errorMsg: String? = null,

	@SerializedName("imageURL")
	var imageURL: String? = null,

	@SerializedName("enabled")
	val enabled: Boolean? = true
)
