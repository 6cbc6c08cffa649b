/*
 * Loads an ad for a given position into a container, but only when that position's config is
 * enabled.
 */
package com.mc.cpyr.molule_change_background

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.ad.AdLoader
import com.vellafen.admodule.config.AdConfig

/** Places the change-background pages' ads in their containers. */
object ChangeBgAdHelper {
    @JvmStatic
    fun showAd(container: ViewGroup, adPosition: String, config: AdConfig, owner: LifecycleOwner) {
        if (config.isEnabled) {
            // The completion callback is empty, so nothing follows the load here.
            AdLoader.loadAd(adPosition, container, owner) {}
        }
    }
}
