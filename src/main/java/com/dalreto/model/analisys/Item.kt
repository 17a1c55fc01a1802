/*
 * Maps one month's report entry to a Value per store type, and can check whether that month is the
 * current month.
 */
package com.dalreto.model.analisys

import com.ralteto.utils.isCurrentMonth
import com.ralteto.utils.toDate
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("month") var month: String?,
    @SerializedName("values") var values: List<Value>?
) {
    /**
     * Reads month with the pattern yyyy.MM. A null month, a null parse result or any thrown
     * exception gives false.
     */
    fun isCurrentMonth(): Boolean = try {
        month?.toDate("yyyy.MM")?.isCurrentMonth() ?: false
    } catch (e: Exception) {
        false
    }
}
