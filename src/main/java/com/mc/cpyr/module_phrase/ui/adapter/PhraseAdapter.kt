/*
 * Renders one cell per character of the idiom; updateList replaces the list and redraws every
 * cell.
 */
package com.mc.cpyr.module_phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_phrase.R

/**
 * The idiom's characters, one cell each; the blank cell is empty and marked.
 */
class PhraseAdapter(private var words: List<String>) : RecyclerView.Adapter<PhraseAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.phrase_item_tv)
    }

    fun updateList(list: List<String>) {
        words = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.phrase_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val word = words[position]
        holder.text.text = word
        // An empty string marks the blank, which keeps the blank colour until the right answer is
        // written into that slot. Each branch sets the background, so a recycled cell never keeps
        // the wrong one.
        if (word.isEmpty()) {
            holder.text.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.phrase_blank))
        } else {
            holder.text.setBackgroundResource(R.drawable.phrase_cell_bg)
        }
    }

    override fun getItemCount(): Int = words.size
}
