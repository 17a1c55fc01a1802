/*
 * Date helpers for adding or subtracting a Duration, replacing fields, finding day and month
 * boundaries, and formatting or parsing with a pattern. Most of them share the one lazily created
 * Calendar. Each call first sets that Calendar's time to its input, then adds or sets fields and
 * reads the result back. The month boundaries are built by chaining with and the day boundaries.
 */
package com.ralteto.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers used with [Dates], [Duration] and the Int units of IntExtensions.kt: date
 * arithmetic, month boundaries and formatting/parsing with a pattern.
 */
internal val calendar: Calendar by lazy { Calendar.getInstance() }

operator fun Date.plus(duration: Duration): Date {
    calendar.time = this
    // Calendar.add carries into the larger fields and clamps the day. For example, adding one
    // month to 31 January gives the last day of February.
    calendar.add(duration.unit, duration.value)
    return calendar.time
}

operator fun Date.minus(duration: Duration): Date {
    calendar.time = this
    calendar.add(duration.unit, -duration.value)
    return calendar.time
}

/**
 * Returns [date] with the given fields replaced; -1 keeps a field. [month] is 1-based (1..12).
 */
fun with(date: Date, year: Int = -1, month: Int = -1, day: Int = -1, hour: Int = -1, minute: Int = -1, second: Int = -1, millisecond: Int = -1): Date {
    calendar.time = date
    // Day and month only change when above 0, so passing 0 also keeps them. The other fields
    // accept 0. In a lenient Calendar, month = 2 with day = 30 rolls over into early March.
    if (year > -1) calendar.set(Calendar.YEAR, year)
    if (month > 0) calendar.set(Calendar.MONTH, month - 1)
    if (day > 0) calendar.set(Calendar.DATE, day)
    if (hour > -1) calendar.set(Calendar.HOUR_OF_DAY, hour)
    if (minute > -1) calendar.set(Calendar.MINUTE, minute)
    if (second > -1) calendar.set(Calendar.SECOND, second)
    if (millisecond > -1) calendar.set(Calendar.MILLISECOND, millisecond)
    return calendar.time
}

@JvmName("withFields")
fun Date.with(year: Int = -1, month: Int = -1, day: Int = -1, hour: Int = -1, minute: Int = -1, second: Int = -1, millisecond: Int = -1): Date =
    with(this, year, month, day, hour, minute, second, millisecond)

val Date.beginningOfDay: Date
    get() = with(hour = 0, minute = 0, second = 0, millisecond = 0)

val Date.endOfDay: Date
    get() = with(hour = 23, minute = 59, second = 59, millisecond = 999)

val Date.beginningOfMonth: Date
    get() = with(day = 1).beginningOfDay

val Date.endOfMonth: Date
    get() = endOfMonth()

fun Date.endOfMonth(): Date {
    calendar.time = this
    // getActualMaximum gives the real length of the month, such as 28 or 29 for February and 30
    // for April.
    val lastDay = calendar.getActualMaximum(Calendar.DATE)
    return with(day = lastDay).endOfDay
}

fun Date.isCurrentMonth(): Boolean {
    // Today's year and month are read out first, because the same Calendar is then set to this
    // date.
    calendar.time = Date()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    calendar.time = this
    return calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month
}

fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(format, locale).format(this)

/**
 * Parses this text with [format]; null when it does not parse.
 */
fun String.toDate(format: String): Date? = try {
    // The default locale decides month and weekday names, so a pattern with MMM only parses names
    // in the device language.
    SimpleDateFormat(format, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}
