/*
 * Lists photo folders by name with the change_bg_item_folder row layout and passes the tapped
 * row's FolderItem to folderSelectListener.
 */
package com.mc.cpyr.molule_change_background.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.model.FolderItem

/** The folder list of the photo picker; a tap selects the folder. */
class FolderAdapter(data: MutableList<FolderItem>) :
    BaseQuickAdapter<FolderItem, BaseViewHolder>(R.layout.change_bg_item_folder, data) {

    /**
     * Receives the FolderItem under the tapped row.
     */
    interface FolderSelectListener {
        fun onFolderSelected(folder: FolderItem)
    }

    /**
     * Read at tap time, so it may be set after construction; while it is null, taps do nothing.
     */
    var folderSelectListener: FolderSelectListener? = null

    init {
        setOnItemClickListener { _, _, position -> folderSelectListener?.onFolderSelected(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: FolderItem) {
        holder.setText(R.id.folder_name, item.name)
    }
}
