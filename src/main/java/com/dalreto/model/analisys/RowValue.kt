/*
 * Flat report row holding a month, store type, category and textual value; date is empty unless
 * given.
 */
package com.dalreto.model.analisys

data class RowValue(
    val month: String,
    val date: String = "",
    val storeType: String,
    val category: String,
    val value: String,
) {
    /**
     * Parses value as an Int. Text that is not an integer, such as "12.5" or "abc", gives 0.
     */
    val integerValue
        get() = try {
            value.toInt()
        } catch (e: NumberFormatException) {
            0
        }
}
