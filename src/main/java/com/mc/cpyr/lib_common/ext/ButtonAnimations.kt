/*
 * One call builds a scale animator on both axes of the view, hooks its cancel to the owner's
 * destroy event and starts it. No handle is returned to the caller.
 */
package com.mc.cpyr.lib_common.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A looping pulse that draws the eye to a reward button; it stops when the owner is destroyed.
 */
object ButtonAnimations {
    @JvmStatic
    @JvmOverloads
    fun pulse(view: View, owner: LifecycleOwner, from: Float = 1f, to: Float = 1.1f, duration: Long = 800L) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        ).apply {
            this.duration = duration
            // INFINITE with REVERSE swings from→to→from endlessly. With the defaults, the view
            // grows from 1.0 to 1.1 in 800 ms and shrinks back in 800 ms.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
        })
        animator.start()
    }
}
