package com.mc.cpyr.lib_camera.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.ad.AdLoader
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.drakeet.multitype.ItemViewBinder

/**
 * Binds a RecyclerAdItem to a match-sized placeholder and loads the ad of the fixed ad position
 * into it; the item's dimensions are not used.
 */
class FeedAdBinder(
    private val lifecycleOwner: LifecycleOwner,
    private var adPosition: String
) :
    ItemViewBinder<RecyclerAdItem, PlaceholderHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderHolder {
        return PlaceholderHolder.factory.createMatchHolder(parent)
    }

    /**
     * The itemView is cast to ViewGroup to act as the ad container. The load is tied to
     * lifecycleOwner rather than to the holder.
     */
    override fun onBindViewHolder(holder: PlaceholderHolder, item: RecyclerAdItem) {
        AdLoader.loadAd(adPosition, holder.itemView as ViewGroup, lifecycleOwner, ::onAdStatus)
    }

    private fun onAdStatus(adStatus: AdShowResult) {
        // 广告加载状态不做处理
    }

}
