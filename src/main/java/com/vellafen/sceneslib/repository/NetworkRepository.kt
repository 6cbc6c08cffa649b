package com.vellafen.sceneslib.repository

import com.vellafen.sceneslib.data.WifiDevice
import com.vellafen.sceneslib.data.model.impl.NetworkDataSource
import com.vellafen.sceneslib.manager.network.NetworkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.net.Inet4Address
import java.net.InetAddress

/** The Wi-Fi check's network: the current connection and the scan of the devices on its LAN. */
class NetworkRepository {

    /** The current network, or null when the device has none. */
    fun currentNetwork(): NetworkInfo? =
        NetworkDataSource.instance().getConnectionInfo().takeIf { it.type() != NetworkInfo.NetworkType.NONE }

    /**
     * A new scanner on every call; it keeps no state.
     */
    fun wifiScanner() = WifiScanner()

    /** Finds the hosts that answer on the Wi-Fi's subnet (IPv4, at most the 254 hosts around this device). */
    class WifiScanner {

        /** Reports each device found; false when the network has no IPv4 address to scan from. */
        suspend fun scan(ssid: String, onDevice: (WifiDevice) -> Unit): Boolean = withContext(Dispatchers.IO) {
            val link = NetworkDataSource.instance().getLinkProperties()?.linkAddresses
                ?.firstOrNull { it.address is Inet4Address } ?: return@withContext false
            val own = link.address.address.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xff) }
            // Prefixes shorter than 24 are narrowed to /24, so a /16 link scans only this device's
            // /24.
            val prefix = maxOf(link.prefixLength, 24)
            // For example, /24 gives 0xFFFFFF00.
            val mask = if (prefix == 32) -1 else (-1 shl (32 - prefix))
            val first = own and mask
            val last = first or mask.inv()
            // Network and broadcast addresses are no hosts, except on /31 and /32 links.
            val hosts = if (prefix >= 31) first..last else (first + 1) until last
            // At most 64 probes at once, and each chunk ends before the next starts: a /24 takes 4
            // rounds of up to 300 ms.
            hosts.chunked(64).forEach { chunk ->
                coroutineScope {
                    chunk.map { ip ->
                        async {
                            // Same byte order as the packing above, high byte first.
                            val address = InetAddress.getByAddress(
                                byteArrayOf((ip ushr 24).toByte(), (ip ushr 16).toByte(), (ip ushr 8).toByte(), ip.toByte())
                            )
                            address.takeIf { it.isReachable(TIMEOUT_MS) }
                        }
                    }.awaitAll()
                }.filterNotNull().forEach { onDevice(WifiDevice(it.hostAddress ?: "", it.hostName ?: "")) }
            }
            true
        }
    }

    private companion object {
        /**
         * Per host, in milliseconds, as passed to InetAddress.isReachable.
         */
        const val TIMEOUT_MS = 300
    }
}
