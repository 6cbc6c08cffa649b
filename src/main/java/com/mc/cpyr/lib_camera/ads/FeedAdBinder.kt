package com.mc.cpyr.lib_camera.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_camera.config.DefaultAdConfig
import com.mc.cpyr.lib_common.ad.AdLoader
import com.vellafen.api.client.ad.show.status.AdShowResult
import f.g.a.d_2

/**
 * Binds a RecyclerAdItem to a match-sized placeholder and loads an ad with DefaultAdConfig. Unlike
 * the sized binder, the item's dimensions are ignored.
 */
class FeedAdBinder(
    private val lifecycleOwner: LifecycleOwner,
    private var adPosition: String
) :
    d_2<RecyclerAdItem, PlaceholderHolder>() {

    override fun l(inflater: LayoutInflater, parent: ViewGroup): PlaceholderHolder {
        return PlaceholderHolder.factory.createMatchHolder(parent)
    }

    /**
     * The itemView is cast to ViewGroup to act as the ad container. The load is tied to
     * lifecycleOwner rather than to the holder.
     */
    override fun d(holder: PlaceholderHolder, item: RecyclerAdItem) {
        AdLoader.loadAd(
            adPosition = adPosition,
            adContainer = holder.itemView as ViewGroup,
            lifecycleOwner = lifecycleOwner,
            adConfig = DefaultAdConfig(),
            callback = ::onAdStatus
        )
    }

    private fun onAdStatus(adStatus: AdShowResult) {
        // 广告加载状态不做处理
    }

}
