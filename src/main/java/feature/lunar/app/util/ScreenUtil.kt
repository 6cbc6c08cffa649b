package feature.lunar.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Point

object ScreenUtil {
    /** True when the display is larger than the window, the rest being the navigation bar. */
    fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val real = Point()
        val size = Point()
        display.getRealSize(real)
        display.getSize(size)
        // Either axis counts, since the bar can sit at the side in landscape.
        return real.y > size.y || real.x > size.x
    }

    fun getNavigationBarHeight(context: Context): Int {
        // The platform's navigation_bar_height dimen; 0 when the resource is absent.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
