package com.selderio.ui.dashboardIsrael

private const val ARG_TITLE = "title"

/**
 * Log tag, internal so other files in this module can share it.
 */
internal var TAG = "DashboardIsraelFragment"
