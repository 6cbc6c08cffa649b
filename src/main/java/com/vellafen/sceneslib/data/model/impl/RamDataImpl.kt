/*
 * After a fixed two-second delay on the IO dispatcher, returns MemoryCleaner's current RAM
 * percentage as the suspend call's result.
 */
package com.vellafen.sceneslib.data.model.impl

import com.vellafen.openlib.util.MemoryCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RamDataImpl {

    suspend fun killAllProcessesToPercent() =
        withContext(Dispatchers.IO) {
            delay(2000)
            MemoryCleaner.getRamPercent()
        }
}
