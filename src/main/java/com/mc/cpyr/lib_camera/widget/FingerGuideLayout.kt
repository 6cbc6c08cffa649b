package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mc.cpyr.lib_camera.LayoutRes

/** A full-screen hint "swipe up and down" laid over the page; a tap removes it. */
class FingerGuideLayout(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_finger_up_down_component, this, true)
        // Removes itself from whatever parent holds it; when already detached, the tap does
        // nothing.
        setOnClickListener { (parent as? ViewGroup)?.removeView(this) }
    }

    fun show(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Call once per instance: adding a view that already has a parent throws
        // IllegalStateException.
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
