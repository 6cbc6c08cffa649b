/*
 * A focusable popup, full width and as tall as its content, that lists folders through
 * folderAdapter. The layout's root must be a RecyclerView, because init casts contentView to one.
 * On dismissal it resets the activity window's alpha to 1 and then calls the listener, if one is
 * set.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.adapter.FolderAdapter
import com.mc.cpyr.molule_change_background.model.FolderItem

/** The drop-down list of photo folders; closing it lifts the dim off the page and tells the listener. */
class FolderPopupWindow(activity: Activity, folders: List<FolderItem>) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.change_bg_popup_folder, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    interface FolderPopupListener {
        fun onPopupDismissed()
    }

    /**
     * Public so the caller can reach the list and its clicks. It holds its own mutable copy of
     * folders.
     */
    val folderAdapter = FolderAdapter(folders.toMutableList())
    private var listener: FolderPopupListener? = null

    init {
        (contentView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = folderAdapter
        }
        setOnDismissListener {
            val window = activity.window
            // Alpha returns to 1 on every dismissal, whatever closed the popup, so any dim applied
            // while it was shown is lifted.
            window.attributes = window.attributes.apply { alpha = 1f }
            listener?.onPopupDismissed()
        }
    }

    fun setFolderPopupListener(listener: FolderPopupListener) {
        this.listener = listener
    }
}
