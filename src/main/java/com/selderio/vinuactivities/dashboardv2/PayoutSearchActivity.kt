package com.selderio.vinuactivities.dashboardv2

/**
 * Request code used to match the returned activity result.
 */
const val ACKNOWLEDGE_REQ_CODE = 123
