package com.dalreto.ui.fragment

/**
 * Five seconds, in milliseconds, for the user consent timer.
 */
const val USER_CONSENT_TIMER_IN_MILLI_SEC : Long = 5000
const val STATUS_TIMEOUT = "TIMEOUT"
const val STATUS_COMPLETED = "COMPLETED"
const val STATUS_WAITING = "WAITING"
