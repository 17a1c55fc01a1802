/*
 * Represents an inclusive span of dates as a ClosedRange, so the in operator works on Date values.
 */
package com.ralteto.utils

import java.util.Date
import kotlin.ranges.ClosedRange

class DateRange(
    override val start: Date,
    override val endInclusive: Date
) : ClosedRange<Date> {

    /**
     * Keeps the ClosedRange default, which is empty when start is after endInclusive.
     */
    override fun isEmpty(): Boolean {
        return super.isEmpty()
    }

    // Both ends are included in the check.
    override fun contains(value: Date): Boolean {
        return start <= value && value <= endInclusive
    }

}
