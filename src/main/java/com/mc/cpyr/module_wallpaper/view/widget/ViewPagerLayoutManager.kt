package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of full-screen pages that snaps to one page at a time: once the first page is attached
 * the listener hears onInitComplete; when a scroll comes to rest on a page, onPageSelected (isNext:
 * the scroll went forward); when a page scrolls out, onPageRelease.
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {
    private val snapHelper = PagerSnapHelper()
    private var listener: ViewPagerPageListener? = null
    private var recyclerView: RecyclerView? = null
    private var lastDelta = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The check is childCount == 1 after an attach, which is the first page appearing in
            // an empty list.
            if (childCount == 1) listener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // The direction comes from the most recent scroll delta; a delta of 0 counts as
            // forward.
            listener?.onPageRelease(lastDelta >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: ViewPagerPageListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // With no children there is no snap view, so no page is reported.
            val snap = snapHelper.findSnapView(this) ?: return
            listener?.onPageSelected(getPosition(snap), lastDelta >= 0)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // dy is recorded before scrolling so the idle and detach callbacks can tell the direction:
        // positive means forward, for example dy = 40 gives isNext = true.
        lastDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
