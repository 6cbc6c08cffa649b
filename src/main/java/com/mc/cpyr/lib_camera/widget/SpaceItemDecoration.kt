/*
 * Gives every grid item half of space, in dp, on each side, so two neighbours end up one full
 * space apart.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [space] dp around each item of a grid. */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8 dp at density 2.5 gives 10 px on each side.
        val half = (space * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
