package com.mc.cpyr.lib_common.util

import android.content.Context
import android.os.Vibrator

/**
 * A short vibration when a game pays out; release() stops one still running.
 */
object FeedbackPlayer {
    private var vibrator: Vibrator? = null

    fun play(context: Context) {
        // The application context is used so the kept vibrator does not hold on to an activity.
        val v = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator = v
        // Devices without a vibrator get no feedback.
        if (v.hasVibrator()) v.vibrate(VIBRATE_MS)
    }

    fun release() {
        vibrator?.cancel()
        vibrator = null
    }

    private const val VIBRATE_MS = 30L
}
