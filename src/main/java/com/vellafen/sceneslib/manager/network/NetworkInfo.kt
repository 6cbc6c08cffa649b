package com.vellafen.sceneslib.manager.network

/** The network the device is on: its kind and, on Wi-Fi, the SSID. */
class NetworkInfo(private val type: NetworkType, private val ssid: String?) {

    /**
     * NONE means no connection; NetworkRepository.currentNetwork turns it into null.
     */
    enum class NetworkType { WIFI, MOBILE, OTHER, NONE }

    fun type() = type

    fun ssid() = ssid

    /** The SSID on Wi-Fi, else the kind of network. */
    val name: String
        get() = ssid ?: type.name
}
