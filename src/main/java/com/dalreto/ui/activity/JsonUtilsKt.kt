/*
 * Returns, from a Gson object's first member object, the key at positionLast; any failure returns
 * an empty string.
 */
@file:JvmName("JsonUtilsKt")

package com.dalreto.ui.activity

import com.google.gson.JsonObject

fun JsonObject.getFirstKey(positionLast: Int = 0): String {

    return try {
        val firstJsonObject = this.keySet().toList()[0]
        this.getAsJsonObject(firstJsonObject).keySet().toList()[positionLast]

    } catch (e: Exception) {

        ""
    }

}
