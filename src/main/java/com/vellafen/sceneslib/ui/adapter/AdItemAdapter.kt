/*
 * Shows each feed ad as its own list row. Every holder gets a new full-width FrameLayout whose
 * height follows its content. On bind, that container goes to the ad's show call together with the
 * item's name and the activity passed in at construction.
 */
package com.vellafen.sceneslib.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.datalib.entity.AdEntity

/** A feed ad as a list row: the row is the ad's container. */
class AdItemAdapter(private val activity: FragmentActivity) : ItemViewBinder<AdEntity, AdItemAdapter.Holder>() {

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, item: AdEntity) {
        // This runs on every bind, so a recycled container is handed to the next item's ad.
        item.ad.show(item.name, holder.container, activity)
    }
}
