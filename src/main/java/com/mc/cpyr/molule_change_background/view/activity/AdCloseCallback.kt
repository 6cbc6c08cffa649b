/*
 * Turns an ad's status stream into a plain callback: the wrapped function runs only when the ad
 * reports CLOSE, and every other status is dropped.
 */
package com.mc.cpyr.molule_change_background.view.activity

import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.vellafen.api.function.Consumer

class AdCloseCallback(private val callback : ()->Unit) : Consumer<AdShowResult>{
    override fun accept(adStatus: AdShowResult) {
        when (adStatus) {
            AdShowResult.CLOSE -> {
                callback.invoke()
            }

            else -> {}
        }
    }
}
