package com.lansalix.ad.utils

import android.os.Handler
import android.os.Looper

/** Runs runnable on the main thread every 100 ms while started. */
class TimerTaskManager {
    var runnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            runnable?.run()
            handler.postDelayed(this, 100L)
        }
    }

    fun startTimer() {
        // Removing first keeps a single tick chain; otherwise a second start would run runnable
        // twice per 100 ms.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stopTimer() {
        handler.removeCallbacks(tick)
    }
}
