/*
 * Describes one group of form fields read from JSON, with its title, sequence number and its
 * button's name and action.
 */
package com.dalreto.model

import com.google.gson.annotations.SerializedName

data class GroupModel(

	@SerializedName("fields")
	var fields: List<FieldsItem>? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("groupId")
	var groupId: String? = null,

	@SerializedName("seq")
	var seq: Int? = null,

	@SerializedName("buttonName")
	var buttonName: String? = null,

	@SerializedName("buttonAction")
	var buttonAction: String? = null
)
