package com.ralteto.utils

import java.util.Date
import kotlin.reflect.KProperty

/**
 * Property delegate whose reads return today's date in format, recomputed on every access;
 * assignments have no effect.
 */
public class TodayDateDelegates(val format: String) {
    
    public operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        
        return Date().toString(format)
    }
    
    public operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // The value is always derived from today's date, so assignments are ignored.
    }
}
