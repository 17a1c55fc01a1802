/*
 * Gives the current date, tomorrow and yesterday, and builds dates through of.
 */
package com.ralteto.utils

import java.util.Calendar
import java.util.Date

object Dates {

    /**
     * today, tomorrow and yesterday are each computed once when the object first loads, so they
     * keep that moment and never advance.
     */
    @get:JvmName("todayValue")
    val today = Date()

    private val tomorrow = setDate(1)

    private val yesterday = setDate(-1)


    fun getToday(): Date {
        return today
    }

    fun getTomorrow(): Date {
        return tomorrow
    }

    fun getYesterday(): Date {
        return yesterday
    }

    /**
     * Shifts the current time by value days; for example, 1 gives this same time tomorrow.
     */
    private fun setDate(value: Int): Date {

        calendar.time = Date()
        calendar.add(Calendar.DATE, value)

        return calendar.time
    }

    /**
     * Each part defaults to -1 and is passed, along with a fresh current Date, to with.
     */
    fun of(year: Int = -1, month: Int = -1, day: Int = -1, hour: Int = -1, minute: Int = -1, second: Int = -1, millisecond: Int = -1): Date {
        return with(Date(), year, month, day, hour, minute, second, millisecond)
    }

}
