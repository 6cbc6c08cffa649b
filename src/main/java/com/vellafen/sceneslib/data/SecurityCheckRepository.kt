package com.vellafen.sceneslib.data

import com.vellafen.sceneslib.data.model.impl.SecurityCheckImpl
import com.vellafen.sceneslib.manager.network.NetworkData

/** The security check's checks, over the connected Wi-Fi; each answers true when nothing is wrong. */
class SecurityCheckRepository {
    private val impl = SecurityCheckImpl()

    /**
     * Builds a new list on every call and reloads the Wi-Fi list each time.
     */
    fun checks(): List<CleanTask> {
        // Read when the first check runs, after the list loaded here (both run in turn on the main thread).
        NetworkData.get().loadWifiInfoList()
        // Lazy, so the connected Wi-Fi is looked up once, on first use, and all seven checks share
        // it.
        val wifi by lazy { NetworkData.get().getConnectedWifi() }
        // The list order is the order in which the checks run.
        return listOf(
            CleanTask("dns") { impl.checkDnsState(wifi) },
            CleanTask("app") { impl.checkAppException(wifi) },
            CleanTask("encrypt") { impl.checkEncrypt(wifi) },
            CleanTask("ssl") { impl.checkSslAttack(wifi) },
            CleanTask("fish") { impl.checkFishWiFi(wifi) },
            CleanTask("arp") { impl.checkArpAttack(wifi) },
            CleanTask("web") { impl.checkWebModify(wifi) }
        )
    }
}
