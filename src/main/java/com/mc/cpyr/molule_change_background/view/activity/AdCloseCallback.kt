package com.mc.cpyr.molule_change_background.view.activity

import com.vellafen.api.data.ad.model.status.AdStatus
import com.vellafen.api.function.Consumer

/**
 * Runs the callback only when the ad closes; any other status is ignored.
 */
class AdCloseCallback(private val callback : ()->Unit) : Consumer<AdStatus>{
    override fun accept(adStatus: AdStatus) {
        when (adStatus) {
            AdStatus.CLOSE -> {
                callback.invoke()
            }

            else -> {}
        }
    }
}
