package com.mc.cpyr.lib_common.http

import android.content.Context
import android.net.ConnectivityManager
import com.dn.vi.app.base.app.AppHolder

/**
 * Whether the device has a connected network; reward dialogs and ads need one.
 */
object NetworkUtils {
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // This is false when the service or the active network is missing, not only when the
        // network is disconnected.
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun isNetworkAvailable(): Boolean = isAvailable(AppHolder.getContext())
}
