/*
 * onInterceptTouchEvent records downY and the content's offset on ACTION_DOWN, then claims the
 * gesture once it passes the slop. onTouchEvent drags the content's translationY within 0..height,
 * and on release the mode setter snaps it open or shut. The listener gets onScroll on every move
 * and onModeChanged only on a real change.
 */
package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds a cover (first child) under the content (last child). When scrolling is enabled, pulling
 * the content down past a quarter of the height uncovers the cover (COVER mode); a shorter pull,
 * or pulling back up, returns to NORMAL. Pulls that start over a nested scroller (the list and
 * its refresh layout) stay theirs.
 */
class PullCoverLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class Mode { NORMAL, COVER }

    interface OnPullCoverListener {
        fun onModeChanged(mode: Mode)
        fun onScroll(position: Int, scrollBarHeight: Int)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var enableScroll = false
    private var listener: OnPullCoverListener? = null
    private var downY = 0f
    /**
     * Content offset at ACTION_DOWN, so a drag that begins in COVER mode starts from the full
     * height rather than from 0.
     */
    private var startOffset = 0f

    /**
     * The setter moves the content even when the mode is unchanged, which is what snaps a partly
     * dragged content back into place.
     */
    var mode = Mode.NORMAL
        set(value) {
            val changed = field != value
            field = value
            moveContent(if (value == Mode.COVER) height.toFloat() else 0f)
            if (changed) listener?.onModeChanged(value)
        }

    private val content: View get() = getChildAt(childCount - 1)

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    fun setOnPullCoverListener(listener: OnPullCoverListener) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableScroll || childCount < 2) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                startOffset = content.translationY
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                // In NORMAL mode only downward drags are taken, and only when they start away from
                // a nested scroller. In COVER mode a drag in either direction is taken.
                return if (mode == Mode.NORMAL) {
                    dy > touchSlop && !overNestedScroller(content, ev.x, ev.y)
                } else {
                    abs(dy) > touchSlop
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enableScroll || childCount < 2) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE ->
                moveContent((startOffset + ev.y - downY).coerceIn(0f, height.toFloat()))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                mode = if (content.translationY > height / 4f) Mode.COVER else Mode.NORMAL
        }
        return true
    }

    private fun moveContent(offset: Float) {
        if (childCount < 2) return
        content.translationY = offset
        listener?.onScroll(offset.toInt(), height)
    }

    /**
     * Follows the topmost visible child under the point, shifting the point into each child's
     * frame. Returns true once any view on that path has nested scrolling enabled.
     */
    private fun overNestedScroller(view: View, x: Float, y: Float): Boolean {
        if (view.isNestedScrollingEnabled) return true
        if (view !is ViewGroup) return false
        val localX = x - view.left - view.translationX
        val localY = y - view.top - view.translationY
        for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            if (child.visibility == View.VISIBLE && localX >= child.left && localX < child.right &&
                localY >= child.top && localY < child.bottom
            ) {
                return overNestedScroller(child, localX, localY)
            }
        }
        return false
    }
}
