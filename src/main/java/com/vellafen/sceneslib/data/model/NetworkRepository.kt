package com.vellafen.sceneslib.data.model

import com.vellafen.sceneslib.manager.network.NetworkInfo
import com.vellafen.sceneslib.manager.network.WifiInfo

/** Where NetworkData gets the current connection and the Wi-Fi networks around. */
interface NetworkRepository {
    suspend fun getConnectionInfo(): NetworkInfo

    /**
     * Null, unlike an empty list, means no scan results came back.
     */
    suspend fun getWifiInfoList(): List<WifiInfo>?
}
