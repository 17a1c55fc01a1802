package com.ralteto.base

import androidx.lifecycle.LiveData

/**
 * Converts this [LiveData] into a [LiveEvent] that forwards every value of the source
 */
fun <T: Any> LiveData<T>.toSingleEvent(): LiveData<T> {
    // Every source value is re-emitted; setting value requires the main thread.
    val result = LiveEvent<T>()
    result.addSource(this) {
        result.value = it }
    return result
}
