package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Close button that counts down when it is shown and only then becomes clickable: it shows the
 * seconds left, disabled, and at 0 the close mark, enabled.
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Seconds to wait before the view can be clicked. */
    var seconds: Int = 3

    private var left = 0

    private val tick = object : Runnable {
        override fun run() {
            // At zero the close mark shows, clicks are allowed, and the tick stops reposting
            // itself.
            if (left <= 0) {
                text = CLOSE_MARK
                isEnabled = true
                return
            }
            // With seconds at 3, the view shows 3, 2 and 1 a second apart, then the close mark at
            // 3 s.
            text = left.toString()
            left--
            postDelayed(this, 1000L)
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach restarts the countdown from seconds.
        start()
    }

    override fun onDetachedFromWindow() {
        // Removing the callbacks on detach stops ticks from being posted to a detached view.
        cancel()
        super.onDetachedFromWindow()
    }

    /** Starts the countdown again from [seconds]. */
    fun start() {
        // Clearing pending ticks first keeps two countdowns from running at once.
        removeCallbacks(tick)
        isEnabled = false
        left = seconds
        tick.run()
    }

    /** Stops the countdown where it is. */
    fun cancel() {
        removeCallbacks(tick)
    }

    private companion object {
        const val CLOSE_MARK = "×"
    }
}
