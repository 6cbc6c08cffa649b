/*
 * Shows a grid that mixes photo cells and ad rows, picking each row's kind from its item's type.
 * Ad rows are a full-width FrameLayout built in code; convert asks AdLoader to fill it for
 * config.adPosition and hands each reported status, wrapped with that slot, to adCallback. Photo
 * cells use the change_bg_item_photo layout, take config.itemHeight as their height and load their
 * URL center-cropped.
 */
package com.mc.cpyr.molule_change_background.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.config.PhotoGridConfig
import com.mc.cpyr.molule_change_background.model.PhotoItem
import com.vellafen.api.ad.core.model.AdResult
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.vellafen.api.function.Consumer

/** The photo grid: photo cells of the configured height, and full-row ads whose statuses go to [adCallback]. */
class PhotoGridAdapter(
    data: MutableList<PhotoItem>,
    private val owner: LifecycleOwner,
    private val config: PhotoGridConfig,
    private val adCallback: Consumer<AdResult<AdShowResult>>
) : BaseQuickAdapter<PhotoItem, BaseViewHolder>(R.layout.change_bg_item_photo, data) {

    /**
     * Items of TYPE_AD get the ad holder; any other type falls through to the photo layout.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == PhotoItem.TYPE_AD) {
            BaseViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }

    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        if (item.type == PhotoItem.TYPE_AD) {
            // The cast holds because holders of the ad type are created as a FrameLayout in
            // onCreateDefViewHolder.
            val container = holder.itemView as ViewGroup
            AdLoader.loadAd(config.adPosition, container, owner) { adCallback.accept(AdResult(config.adPosition, it)) }
            return
        }
        val image = holder.getView<ImageView>(R.id.photo_image)
        // Set on every bind, since a recycled cell keeps the height from its last use.
        image.layoutParams = image.layoutParams.apply { height = config.itemHeight }
        Glide.with(image).load(item.url).centerCrop().into(image)
    }
}
