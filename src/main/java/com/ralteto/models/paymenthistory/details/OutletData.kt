/*
 * Holds one outlet field sent as "title|value". The getters return each side, or "" when the field
 * is null or empty.
 */
package com.ralteto.models.paymenthistory.details

import com.google.gson.annotations.SerializedName

data class OutletData(@SerializedName("field") private var fieldName: String?) {
    fun getFieldTitle(): String = fieldName?.takeIf { it.isNotEmpty() }?.split("|")?.get(0) ?: ""
    fun getFieldValue(): String = fieldName?.takeIf { it.isNotEmpty() }?.split("|")?.get(1) ?: ""
}
