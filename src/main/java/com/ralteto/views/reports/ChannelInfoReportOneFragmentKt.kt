@file:JvmName("ChannelInfoReportOneFragmentKt")

package com.ralteto.views.reports

/**
 * Date fields use this format; requests convert it to SERVER_DATE_FORMAT.
 */
const val DISPLAY_DATE_FORMAT = "dd-MMM-yyyy"

const val SERVER_DATE_FORMAT = "yyyyMMdd"
