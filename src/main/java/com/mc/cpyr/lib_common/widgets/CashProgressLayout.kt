/*
 * Assigning mMoney or mMax redraws at once. The label is rewritten immediately, and the bar
 * animates from its current progress to the new target, cancelling any animation still running.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mc.cpyr.lib_common.R
import java.util.Locale

/**
 * Progress bar of the money earned toward a target: the bar runs up to mMoney / mMax over a short
 * animation and a label shows "money/max".
 */
class CashProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A max of 1000 lets the bar show fractions of the target in 0.1% steps.
     */
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = SCALE }
    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, R.color.libcommon_text_dark))
    }
    private var animator: ValueAnimator? = null

    var mMoney: Float = 0f
        set(value) {
            field = value
            // Setting both properties runs refresh twice. The second animation replaces the first,
            // starting from wherever the bar had got to.
            refresh()
        }

    var mMax: Int = 0
        set(value) {
            field = value
            refresh()
        }

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Progress the bar is heading for, 0..1000. */
    private val targetProgress: Int
        get() = if (mMax <= 0) 0 else (mMoney / mMax * SCALE).toInt().coerceIn(0, SCALE)

    private fun refresh() {
        label.text = String.format(Locale.getDefault(), "%.2f/%d", mMoney, mMax)
        stopAnimation()
        // The animation starts from the bar's current progress, not from zero. For example, money
        // 25 of max 100 heads for 250; a max of 0 or less heads for 0.
        animator = ValueAnimator.ofInt(bar.progress, targetProgress).apply {
            duration = 800L
            addUpdateListener { bar.progress = it.animatedValue as Int }
            start()
        }
    }

    /**
     * After cancel, the bar keeps whatever progress it had reached and no further updates arrive.
     */
    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    private companion object {
        const val SCALE = 1000
    }
}
