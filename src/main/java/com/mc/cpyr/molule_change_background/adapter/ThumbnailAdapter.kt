/*
 * Shows background thumbnails with their name and a center-cropped image, painting the row at
 * selectedPosition in the selected color and every other row in the normal one.
 */
package com.mc.cpyr.molule_change_background.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.net.ImgArr
import com.mc.cpyr.molule_change_background.R

/** The editor's background thumbnails; the selected one is framed. */
class ThumbnailAdapter(data: ArrayList<ImgArr>) :
    BaseQuickAdapter<ImgArr, BaseViewHolder>(R.layout.change_bg_item_thumbnail, data) {

    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private var selectedPosition = -1

    /**
     * Only stores the index; rows repaint once they are rebound, for example through
     * notifyItemChanged on the old and new positions.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: ImgArr) {
        val selected = holder.bindingAdapterPosition == selectedPosition
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
            if (selected) R.color.change_bg_thumb_selected else R.color.change_bg_thumb_normal))
        holder.setText(R.id.thumbnail_name, item.name)
        val image = holder.getView<ImageView>(R.id.thumbnail_image)
        Glide.with(image).load(item.url).centerCrop().into(image)
    }
}
