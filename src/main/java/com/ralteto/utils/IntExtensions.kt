/*
 * Extension properties turn an Int into a Duration of one calendar field, so 3.days gives
 * Duration(Calendar.DAY_OF_MONTH, 3); every plural form just returns its singular form, so both
 * spellings are equal.
 */
package com.ralteto.utils

import java.util.Calendar

public val Int.year : Duration
get() = Duration(Calendar.YEAR, this)

public val Int.years : Duration
get() = year

public val Int.month : Duration
get() = Duration(Calendar.MONTH, this)

public val Int.months : Duration
get() = month

public val Int.week : Duration
get() = Duration(Calendar.WEEK_OF_MONTH, this)

public val Int.weeks : Duration
get() = week

/**
 * Calendar.add carries past the end of a month, so 40.days from mid-month lands in a later month.
 */
public val Int.day : Duration
get() = Duration(Calendar.DAY_OF_MONTH, this)

public val Int.days : Duration
get() = day

public val Int.hour : Duration
get() = Duration(Calendar.HOUR_OF_DAY, this)

public val Int.hours : Duration
get() = hour

public val Int.minute : Duration
get() = Duration(Calendar.MINUTE, this)

public val Int.minutes : Duration
get() = minute

public val Int.second : Duration
get() = Duration(Calendar.SECOND, this)

public val Int.seconds : Duration
get() = second

public val Int.millisecond : Duration
get() = Duration(Calendar.MILLISECOND, this)

public val Int.milliseconds : Duration
get() = millisecond
