package com.mc.cpyr.lib_common.util

import com.dn.vi.app.base.app.AppHolder

/**
 * Facts about the app the reward games name in their texts.
 */
object AppInfo {
    fun getAppName(): String {
        val context = AppHolder.getContext()
        // This is the app's label from the manifest, resolved for the current locale.
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
