/*
 * Posts the given Runnable onto the Handler's thread each time the Timer fires this task.
 */
package com.selderio.ui.imeiRegistry

import android.os.Handler

import java.util.TimerTask

class ImeiRegistrySliderTask(
    private val mHandler: Handler,
    private val mUpdateResults: Runnable
) :
    TimerTask() {
    override fun run() {
        mHandler.post(mUpdateResults)
    }
}
