package com.mc.cpyr.lib_common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The coin fly: copies of a view's image fly, one after another, from the view to a target (the
 * header's money) over the root; the listener hears the start, the progress and the end.
 */
object TransitionHelper {
    private const val DURATION = 800L

    interface TransitionListener {
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
        fun onProgress(progress: Float)
    }

    fun runTransition(root: ViewGroup, view: View, target: View?, count: Int, listener: TransitionListener?) {
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val from = IntArray(2).also { view.getLocationInWindow(it) }
        val to = IntArray(2).also { (target ?: view).getLocationInWindow(it) }
        val left = from[0] - origin[0]
        val top = from[1] - origin[1]
        val coins = (0 until count.coerceAtLeast(1)).map {
            ImageView(root.context).apply {
                setImageDrawable((view as? ImageView)?.drawable)
                layout(left, top, left + view.width, top + view.height)
                root.overlay.add(this)
            }
        }
        val stagger = minOf(0.1f, 0.5f / coins.size)
        val span = 1f - stagger * (coins.size - 1)
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION)
        animator.addUpdateListener {
            val progress = it.animatedValue as Float
            coins.forEachIndexed { i, coin ->
                val t = ((progress - i * stagger) / span).coerceIn(0f, 1f)
                coin.translationX = (to[0] - from[0]) * t
                coin.translationY = (to[1] - from[1]) * t
            }
            listener?.onProgress(progress)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                coins.forEach { root.overlay.remove(it) }
                listener?.onAnimationEnd(animation)
            }
        })
        animator.start()
    }
}
