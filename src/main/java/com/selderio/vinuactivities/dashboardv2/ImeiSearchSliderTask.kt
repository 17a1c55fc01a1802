/*
 * On every timer run, posts the Runnable to the handler so that it runs on the handler's thread.
 */
package com.selderio.vinuactivities.dashboardv2

import android.os.Handler

import java.util.TimerTask

class ImeiSearchSliderTask internal constructor(
    private val handler: Handler,
    private val updateResults: Runnable
) : TimerTask() {
    override fun run() {
        handler.post(updateResults)
    }
}
