/*
 * Turns each scene into a list row. A holder looks up the title, desc and button views once, and
 * binding fills them from the scene's info. The layout id passed at construction lets a subclass
 * reuse this binding with another layout, as the card variant does, so any layout given must
 * contain all three view ids.
 */
package com.vellafen.sceneslib.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.baselib.base.BaseRecyclerAdapter
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.manager.scene.BaseScene

/** A scene as a list row: title, desc and button; a tap goes to the listener. */
open class SceneItemAdapter @JvmOverloads constructor(private val layoutId: Int = R.layout.scene_item) :
    BaseRecyclerAdapter<BaseScene, SceneItemAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.sceneItemTitle)
        val desc: TextView = view.findViewById(R.id.sceneItemDesc)
        val button: TextView = view.findViewById(R.id.sceneItemButton)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, item: BaseScene) {
        val info = item.getInfo()
        holder.title.text = info.title
        holder.desc.text = info.desc
        holder.button.text = info.button
        // The position is asked for when the tap happens, not when the row is bound. When no
        // listener is set, the tap does nothing.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, getPosition(holder), item) }
    }
}

/** A scene as a card. */
class SceneCardAdapter : SceneItemAdapter(R.layout.scene_card_item)
