/*
 * Publishes the current network status, which counts as success only for Wi-Fi, on creation and on
 * each refresh. It can also scan the devices on that Wi-Fi network. scanWifiDevice takes its SSID
 * from the last published status, so it reports false unless a refresh has already produced a
 * Wi-Fi success with a non-empty SSID.
 */
package com.vellafen.sceneslib.ui.scenes.wifi.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.vellafen.api.function.LiveDataResponse
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.baselib.util.launchTask
import com.vellafen.sceneslib.data.WifiDevice
import com.vellafen.sceneslib.manager.network.NetworkInfo
import com.vellafen.sceneslib.repository.NetworkRepository

class NetworkCheckViewModel(
    private val repository: NetworkRepository
) : BaseViewModel() {

    val networkStatus = MutableLiveData<LiveDataResponse<NetworkInfo>>()
    val devices = MutableLiveData<List<WifiDevice>>()

    init {
        refreshNetworkStatus()
    }

    fun refreshNetworkStatus() {
        val info = repository.currentNetwork()
        // A missing network and a non-Wi-Fi network both become a failure, so data stays null for
        // the scan.
        networkStatus.value = if (info != null) {
            when (info.type()) {
                NetworkInfo.NetworkType.WIFI -> LiveDataResponse.success(info)
                else -> LiveDataResponse.fail("")
            }
        } else {
            LiveDataResponse.fail("")
        }
    }

    fun scanWifiDevice(block: (isOk: Boolean) -> Unit) {
        launchTask {
            val ssid = networkStatus.value?.data?.ssid()
            if (ssid.isNullOrEmpty()) {
                block(false)
            } else {
                val list = mutableListOf<WifiDevice>()
                val result = repository.wifiScanner().scan(ssid) {
                    Log.i("NetworkCheckViewModel", "scanWifiDevice: it:$it")
                    list.add(it)
                    // Posts a fresh copy after each device, so observers get a growing snapshot
                    // and never hold the list still being appended to.
                    devices.postValue(ArrayList(list))
                }
                // Passes on the scanner's own result, even if devices were found before it failed.
                block(result)
            }
        }
    }
}
