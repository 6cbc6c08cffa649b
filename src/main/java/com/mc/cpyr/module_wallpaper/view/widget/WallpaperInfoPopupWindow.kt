package com.mc.cpyr.module_wallpaper.view.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.mc.cpyr.module_wallpaper.R

/** Where the wallpapers come from, in a popup; the page behind is dimmed by the caller and made clear again on dismiss. */
class WallpaperInfoPopupWindow(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.wallpaper_info_popup, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        isOutsideTouchable = true
        // A transparent background is set so that touches outside the popup dismiss it.
        setBackgroundDrawable(ColorDrawable(0))
        setOnDismissListener {
            val attributes = activity.window.attributes
            // This restores full opacity and undoes the dimming the caller applied to the window
            // behind.
            attributes.alpha = 1f
            activity.window.attributes = attributes
        }
    }
}
