/*
 * The result of a network call: either a value or a network failure.
 */
package com.dalreto.network

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T):ResultWrapper<T>()
    object NetworkError : ResultWrapper<Nothing>()
}
