/*
 * Passes any non-empty string; getValue always supplies an empty string.
 */
package com.dalreto.validation

open class EmptyValidation(message: String) : BaseValidation<String>(message) {

    override fun validate(value: String): Boolean =
            value.isNotEmpty()

    override fun getValue(): String = ""
}
