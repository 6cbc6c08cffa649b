/*
 * Reads the current connection state, the active link's properties and the last Wi-Fi scan results
 * from Android system services, through one shared instance. Every property getter fetches the
 * context and the system service again on each access instead of caching it.
 */
package com.vellafen.sceneslib.data.model.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.dn.vi.app.base.app.AppHolder
import com.vellafen.sceneslib.manager.network.NetworkInfo
import com.vellafen.sceneslib.manager.network.NetworkInfo.NetworkType

/** Reads the device's connection and Wi-Fi scan results from ConnectivityManager and WifiManager. */
class NetworkDataSource private constructor() {

    private val context: Context get() = AppHolder.getContext()

    private val connectivity get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val wifiManager get() = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Suppress("DEPRECATION")
    fun getConnectionInfo(): NetworkInfo {
        val active = connectivity.activeNetworkInfo
        return when {
            // No active network, or one that is not connected, reports NONE with no SSID.
            active == null || !active.isConnected -> NetworkInfo(NetworkType.NONE, null)
            active.type == ConnectivityManager.TYPE_WIFI -> {
                // The SSID comes quoted, or as "<unknown ssid>" without the location permission.
                val ssid = wifiManager.connectionInfo?.ssid?.removeSurrounding("\"")
                // Example: a raw SSID of "\"Home\"" becomes Home. The value "<unknown ssid>" has
                // no quotes, so it is left as is, matches UNKNOWN_SSID and yields null, as an
                // empty name does.
                NetworkInfo(NetworkType.WIFI, ssid?.takeUnless { it.isEmpty() || it == WifiManager.UNKNOWN_SSID })
            }
            active.type == ConnectivityManager.TYPE_MOBILE -> NetworkInfo(NetworkType.MOBILE, null)
            else -> NetworkInfo(NetworkType.OTHER, null)
        }
    }

    /** Addresses and DNS servers of the active network, or null without one. */
    fun getLinkProperties(): LinkProperties? =
        connectivity.activeNetwork?.let { connectivity.getLinkProperties(it) }

    /**
     * Returns what WifiManager holds from its latest scan; nothing here starts a new scan.
     */
    fun getScanResults(): List<ScanResult>? = wifiManager.scanResults

    companion object {
        /**
         * Created once when the companion is initialised, and the private constructor leaves
         * instance() as the only way to reach it.
         */
        private val INSTANCE = NetworkDataSource()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
