/*
 * Models one proof-upload slot from the search response, pairing server-sent rules with
 * client-side selection and upload state.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel

import com.google.gson.annotations.SerializedName

import java.io.File
import java.util.ArrayList

/**
 * The last three properties have no SerializedName, and file has no default, so direct
 * construction always needs a File.
 */
data class ProofUpload(
    @SerializedName("label")
    val label: String,
    @SerializedName("fileProofType")
    val fileProofType: String,
    @SerializedName("type")
    val type: ArrayList<String>,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("sequences")
    val sequences: String,
    var isSelected: Boolean = false,
    var isUploaded: Boolean = false,
    var file: File
)
