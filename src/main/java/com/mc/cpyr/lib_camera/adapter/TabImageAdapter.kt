/*
 * Fills each template card from an ImageParamEntity: the caption and two count texts first, then
 * the image, sized to the entity's width and height and loaded by Glide at that size.
 */
package com.mc.cpyr.lib_camera.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.IdRes
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.model.ImageParamEntity
import android.widget.ImageView

/** The template cards of one change-background tab; a tap on a card is a child click of the card view. */
class TabImageAdapter(data: MutableList<ImageParamEntity>) :
    BaseQuickAdapter<ImageParamEntity, BaseViewHolder>(LayoutRes.item_photo_show_image, data) {

    /**
     * BaseQuickAdapter sets a listener on this id in each holder and passes its taps to the
     * adapter's item-child click listener.
     */
    init {
        addChildClickViewIds(IdRes.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: ImageParamEntity) {
        holder.setText(IdRes.item_tv_image_text, item.imageText)
            .setText(IdRes.item_tv_user_count, item.userCount)
            .setText(IdRes.item_tv_zan, item.zanCount)
        val image = holder.getView<ImageView>(IdRes.item_image)
        // Sizing the view and passing the same width and height to override makes Glide decode to
        // the slot's size, so each card keeps its size before the image arrives.
        image.layoutParams = image.layoutParams.apply {
            width = item.imageWidth
            height = item.imageHeight
        }
        Glide.with(image).load(item.imageUrl).override(item.imageWidth, item.imageHeight).into(image)
    }
}
