package com.mc.cpyr.lib_camera.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.ad.AdLoader
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.drakeet.multitype.ItemViewBinder

/**
 * Binds a RecyclerAdItem to a wrap-sized placeholder and loads the ad of the fixed ad position
 * into it.
 */
class ExpressAdBinder(
    private val lifecycleOwner: LifecycleOwner,
    private var adPosition: String
) :
    ItemViewBinder<RecyclerAdItem, PlaceholderHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderHolder {
        return PlaceholderHolder.factory.createWrapHolder(parent)
    }

    /**
     * The holder's itemView is cast to ViewGroup and used as the ad container, so the holder
     * factory must produce a ViewGroup root.
     */
    override fun onBindViewHolder(holder: PlaceholderHolder, item: RecyclerAdItem) {
        AdLoader.loadAd(adPosition, holder.itemView as ViewGroup, lifecycleOwner, ::onAdStatus)
    }

    private fun onAdStatus(adStatus: AdShowResult) {
        // 广告加载状态不做处理
    }

}
