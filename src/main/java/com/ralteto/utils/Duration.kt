/*
 * Pairs a calendar field with an amount and, once at construction, fixes the moments that amount
 * before and after the current time.
 */
package com.ralteto.utils

import java.util.Date
import java.util.Objects

class Duration internal constructor(internal val unit: Int, internal val value: Int) {
    
    /**
     * This is computed once here, so a Duration kept for later still measures from its creation
     * time rather than from when it is read.
     */
    val ago: Date = calculate(Date(), -value)
    
    val since: Date = calculate(Date(), +value)
    
    private fun calculate(from: Date, value: Int): Date {
        
        calendar.time = from
        
        calendar.add(unit, value)
        
        return calendar.getTime()
    }
    
    override fun hashCode(): Int {
        
        return Objects.hashCode(unit) * Objects.hashCode(value)
    }
    
    override fun equals(other: Any?): Boolean {
        
        return other != null && other is Duration && unit == other.unit && value == other.value
    }
}
