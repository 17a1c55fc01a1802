/*
 * Passes a string only if it wholly matches the pattern, which each validate call recompiles.
 */
package com.dalreto.validation

open class RegexValidation(private val regex: String, message: String) : BaseValidation<String>(message) {

    override fun validate(value: String): Boolean =
            value.matches(Regex(regex))

    override fun getValue(): String = ""

}
