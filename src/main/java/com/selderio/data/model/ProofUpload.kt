/*
 * Describes one proof-upload entry. Its first four properties carry SerializedName keys, while
 * isSelected, isUploaded and file are mutable vars that can change after parsing.
 */
package com.selderio.data.model

import com.google.gson.annotations.SerializedName

import java.io.File

data class ProofUpload(
    @SerializedName("label") val label: String,
    @SerializedName("fileProofType") val fileProofType: String,
    @SerializedName("type") val type: ArrayList<String>,
    @SerializedName("required") val required: Boolean,
    var isSelected: Boolean = false,
    var isUploaded: Boolean = false,
    var file: File
    )
