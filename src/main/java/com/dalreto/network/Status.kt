/*
 * The three states a Resource reports for a request.
 */
package com.dalreto.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
