package com.dalreto.baseform

private var maxLength = 1
private var minLength = 1
const val UNLIMITTED = -1

private const val MY_PERMISSION_REQUEST_CAMERA = 10

// True when the value lies in [min, max)
fun Int.limit(min: Int, max: Int): Boolean {
    // For example, 5.limit(1, 5) is false because max is excluded.
    return min <= this && this < max
}
