package com.mc.cpyr.lib_common.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Small view set-ups the reward-game pages share.
 */
object ViewExt {
    /** A vertical list that scrolls with its page. */
    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // With nested scrolling off, the list moves with its enclosing page instead of scrolling
        // on its own.
        recyclerView.isNestedScrollingEnabled = false
    }

    /** The reward pulse on a view, for as long as the activity lives. */
    fun playAnimation(view: View, activity: FragmentActivity) {
        // This uses the pulse defaults: scale 1 to 1.1, 800 ms each way.
        ButtonAnimations.pulse(view, activity)
    }
}
