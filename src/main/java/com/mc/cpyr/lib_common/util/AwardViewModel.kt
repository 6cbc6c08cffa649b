package com.mc.cpyr.lib_common.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.mc.cpyr.lib_common.R

/**
 * Points a finger guide at an award dialog's button (the guide is laid over the root, at the
 * button's place moved by the given padding), and lays panels over a page.
 */
class AwardViewModel {
    private var guide: ImageView? = null

    fun showGuide(root: View, target: View, paddingX: Int, paddingY: Int) {
        // A root that is not a ViewGroup gets no guide.
        val parent = root as? ViewGroup ?: return
        // The guide image is created once and reused; later calls only move it.
        val view = guide ?: ImageView(root.context).apply {
            setImageResource(R.drawable.libcommon_finger_guide)
            guide = this
            parent.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // target.x is relative to the target's parent, so the guide lines up only when that parent
        // sits at the root's origin.
        view.x = target.x + paddingX
        view.y = target.y + paddingY
    }

    /** Lays a panel over the container; it stays until removed. */
    fun show(container: ViewGroup, panel: View): View {
        (panel.parent as? ViewGroup)?.removeView(panel)
        // The panel is detached from any earlier parent first, because a view can have only one
        // parent.
        container.addView(panel)
        return panel
    }

    fun remove(panel: View?) {
        (panel?.parent as? ViewGroup)?.removeView(panel)
    }
}
