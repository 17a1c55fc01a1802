/*
 * Describes one store entry inside a stage one report, named by its retail channel code and name.
 */
package com.ralteto.models.reportstageone

import com.google.gson.annotations.SerializedName

/**
 * Every value, counts included, is a nullable String, so callers must parse soCount or stCount
 * before doing arithmetic.
 */
data class StoreInfose(
	@SerializedName("capacity")
	var capacity: String?,
	@SerializedName("inventory")
	var inventory: String?,
	@SerializedName("oppertunity")
	var oppertunity: String?,
	@SerializedName("retailChannelCode")
	var retailChannelCode: String?,
	@SerializedName("retailChannelName")
	var retailChannelName: String?,
	@SerializedName("soCount")
	var soCount: String?,
	@SerializedName("stCount")
	var stCount: String?
)
