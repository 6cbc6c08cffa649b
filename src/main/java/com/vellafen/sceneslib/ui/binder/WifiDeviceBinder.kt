/*
 * Shows each found LAN device as a two-line row from the platform's simple_list_item_2 layout. The
 * address goes in its first text view and the host name in its second. Both views are looked up
 * once per holder, so binding only sets their texts.
 */
package com.vellafen.sceneslib.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.sceneslib.data.WifiDevice

/** One row of the LAN device list: the address, then the host name. */
class WifiDeviceBinder : ItemViewBinder<WifiDevice, WifiDeviceBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ip: TextView = view.findViewById(android.R.id.text1)
        val name: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, item: WifiDevice) {
        holder.ip.text = item.ip
        holder.name.text = item.name
    }
}
