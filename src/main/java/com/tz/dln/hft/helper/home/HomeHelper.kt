package com.tz.dln.hft.helper.home

import com.tz.dln.hft.tab.TabItemMiddleView
import com.tz.dln.hft.tab.TabItemView
import com.tz.gg.kits.newtab.TabsManager

/**
 * Sets up the home screen's parts: each tab shows as the app's tab item view.
 */
object HomeHelper {
    fun init() {
        // Middle tabs get only an icon; all other tabs get a title and an icon.
        TabsManager.tabViewProvider = { context, entity ->
            if (entity.isMiddle) {
                TabItemMiddleView(context, null, 0).apply { setImageResource(entity.icon) }
            } else {
                TabItemView(context, null, 0).apply {
                    setText(entity.title)
                    setImageResource(entity.icon)
                }
            }
        }
    }
}
