/*
 * Wraps one IMEI field string, split at the pipe into a title (part 0) and a value (part 1).
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class ImeiData(@SerializedName("field") private var fieldName: String?) {
    fun getFieldNameTitle(): String = fieldName?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getFieldNameValue(): String = fieldName?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
}
