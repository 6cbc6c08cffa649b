package com.vellafen.sceneslib.signature

import com.vellafen.sceneslib.data.model.impl.NetworkDataSource

/** The DNS check: the active network names DNS servers and none of them is a wildcard address. */
object DnsStateChecker {
    @JvmStatic
    fun check(): Boolean {
        // No link properties gives an empty list, and an empty list fails the check just as a
        // wildcard server does.
        val servers = NetworkDataSource.instance().getLinkProperties()?.dnsServers.orEmpty()
        return servers.isNotEmpty() && servers.none { it.isAnyLocalAddress }
    }
}
