package com.mc.cpyr.lib_camera.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_camera.config.SizedAdConfig
import com.mc.cpyr.lib_common.ad.AdLoader
import com.vellafen.api.client.ad.show.status.AdShowResult
import f.g.a.d_2

/**
 * Binds a RecyclerAdItem to a wrap-sized placeholder and loads an ad sized to the item's image
 * width and height at the fixed ad position.
 */
class ExpressAdBinder(
    private val lifecycleOwner: LifecycleOwner,
    private var adPosition: String
) :
    d_2<RecyclerAdItem, PlaceholderHolder>() {

    override fun l(inflater: LayoutInflater, parent: ViewGroup): PlaceholderHolder {
        return PlaceholderHolder.factory.createWrapHolder(parent)
    }

    /**
     * The holder's itemView is cast to ViewGroup and used as the ad container, so the holder
     * factory must produce a ViewGroup root.
     */
    override fun d(holder: PlaceholderHolder, item: RecyclerAdItem) {
        AdLoader.loadAd(
            adPosition = adPosition,
            adContainer = holder.itemView as ViewGroup,
            lifecycleOwner = lifecycleOwner,
            adConfig = SizedAdConfig(item.imageW, item.imageH),
            callback = ::onAdStatus
        )
    }

    private fun onAdStatus(adStatus: AdShowResult) {
        // 广告加载状态不做处理
    }

}
