// Stand-in for the maker's tab kit: shows or hides the dot badge of a tab of a screen.
package com.tz.gg.kits.newtab

import android.content.Context

object TabBadgeHelper {
    @JvmStatic
    fun setBadge(context: Context, id: String, show: Boolean) {
        TabsManager.of(context)?.setBadge(id, show)
    }
}
