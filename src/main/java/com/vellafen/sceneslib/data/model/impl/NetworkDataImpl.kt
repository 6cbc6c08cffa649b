/*
 * Serves NetworkRepository from the NetworkDataSource singleton, turning raw scan results into
 * WifiInfo entries flagged against the current connection's SSID.
 */
package com.vellafen.sceneslib.data.model.impl

import com.vellafen.sceneslib.data.model.NetworkRepository
import com.vellafen.sceneslib.manager.network.NetworkInfo
import com.vellafen.sceneslib.manager.network.WifiInfo

class NetworkDataImpl : NetworkRepository {

    override suspend fun getConnectionInfo(): NetworkInfo =
        NetworkDataSource.instance().getConnectionInfo()

    // Strongest signal first, keeping one entry per non-empty SSID
    override suspend fun getWifiInfoList(): List<WifiInfo>? =
        NetworkDataSource.instance().getScanResults()?.let {
            // distinctBy keeps the first entry for each SSID, so sorting first keeps the strongest
            // one, e.g. -40 over -70.
            it.sortedWith(SignalLevelComparator()).filter {
                it.SSID?.isNotEmpty() == true
            }.distinctBy { it.SSID }.map {
                WifiInfo(
                    it.SSID,
                    it.BSSID,
                    it.level,
                    it.SSID == getConnectionInfo().ssid(),
                    false,
                    it.capabilities
                )
            }
        }
}
