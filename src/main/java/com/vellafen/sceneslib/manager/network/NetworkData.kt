/*
 * Process-wide singleton that keeps the current connection info and the Wi-Fi list in LiveData and
 * fills them from the repository. Creating the instance starts loadAll, which launches two
 * coroutines on a main-thread scope. Their results arrive later, so callers should observe the
 * LiveData rather than read it right after get().
 */
package com.vellafen.sceneslib.manager.network

import com.vellafen.sceneslib.data.model.impl.NetworkDataImpl
import com.vellafen.sceneslib.data.model.NetworkRepository
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {
    companion object {
        /**
         * The default synchronized lazy means the first get() from any thread creates the single
         * instance, so init runs only once.
         */
        private val instanceHolder: Lazy<NetworkData> = lazy {
            NetworkData()
        }

        private val instance get() = instanceHolder.value

        fun get() = instance
    }

    val repository: NetworkRepository by lazy {
        NetworkDataImpl()
    }

    val scope: CoroutineScope by lazy {
        MainScope()
    }

    val connectInfo = MutableLiveData<NetworkInfo>()

    val wifiInfoList = MutableLiveData<List<WifiInfo>>()

    init {
        // Holders that are created but never read
        MutableLiveData<Int>()
        MutableLiveData<Any>()
        // connectInfo and wifiInfoList are declared above, so they are already initialized when
        // the loads start.
        loadAll()
    }

    fun getConnectedWifi(): WifiInfo? {
        // Returns null until the first list has loaded, and also when no entry reports a
        // connection.
        val list = wifiInfoList.value ?: return null
        val connectedWifi = list.firstOrNull { it.isConnected() }
        return connectedWifi
    }

    fun loadAll() {
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun loadConnectInfo() {
        scope.launch {
            val connectInfo = repository.getConnectionInfo()
            // The qualifier is needed because the local val shadows the property; setting value
            // directly works because MainScope runs on the main thread.
            this@NetworkData.connectInfo.value = connectInfo
        }
    }

    fun loadWifiInfoList() {
        scope.launch {
            val list = repository.getWifiInfoList()
            // A null result keeps the previous list instead of clearing it.
            if (list != null) {
                wifiInfoList.value = list
            }
        }
    }
}
