@file:JvmName("PaymentHistoryListFragmentKt")

package com.ralteto.views

/**
 * Shown in the from and to fields and parsed back before each search.
 */
const val DATE_FORMAT = "MMM - yyyy"
