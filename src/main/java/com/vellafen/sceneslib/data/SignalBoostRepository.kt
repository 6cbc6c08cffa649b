package com.vellafen.sceneslib.data

import com.vellafen.sceneslib.manager.network.NetworkData
import kotlinx.coroutines.delay

/** The signal boost: reloads the connection and the Wi-Fi list while progress runs to 100 in about 2 s. */
class SignalBoostRepository {
    suspend fun boost(onProgress: (Float) -> Unit) {
        NetworkData.get().loadAll()
        for (step in 1..STEPS) {
            delay(100)
            // Gives 5, 10, … 100 across 20 steps of 100 ms each, about 2 s in all.
            onProgress(step * 100f / STEPS)
        }
    }

    private companion object {
        const val STEPS = 20
    }
}
