/*
 * Shows the answer characters in a RecyclerView and reports taps to the one listener set through
 * setClickListener. bind is shared by normal binding and buildView, so a detached copy of a cell
 * looks the same as the cell in the list. updateItems swaps the whole list and redraws every row.
 */
package com.mc.cpyr.module_phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.model.AnswerItem

/**
 * The answers offered for the blank; a revealed right answer is marked (activated, highlighted).
 */
class AnswerAdapter(private var items: List<AnswerItem>) : RecyclerView.Adapter<AnswerAdapter.Holder>() {

    interface AnswerClickListener {
        fun onAnswerClick(view: View, position: Int, answer: AnswerItem?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.phrase_answer_tv)
    }

    private var clickListener: AnswerClickListener? = null

    fun setClickListener(listener: AnswerClickListener) {
        clickListener = listener
    }

    fun updateItems(list: List<AnswerItem>) {
        items = list
        notifyDataSetChanged()
    }

    /** A loose copy of the answer cell at [position], for panels and flights over the page. */
    fun buildView(parent: ViewGroup, position: Int): View? {
        // A position outside the list gives null instead of an exception.
        val item = items.getOrNull(position) ?: return null
        // Inflated against parent but not attached to it; the caller adds the view where it is
        // needed.
        val holder = onCreateViewHolder(parent, 0)
        bind(holder, item)
        return holder.itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.phrase_answer_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bind(holder, items[position])
        holder.itemView.setOnClickListener { view ->
            val at = holder.adapterPosition
            // The position is read at click time, so a moved row reports its current index; a
            // removed row gives NO_POSITION (-1) and a null answer.
            clickListener?.onAnswerClick(view, at, items.getOrNull(at))
        }
    }

    private fun bind(holder: Holder, item: AnswerItem) {
        holder.text.text = item.word
        // Both the activated state and the background follow isRevealed, so a recycled cell loses
        // the highlight when rebound to an ordinary answer.
        holder.itemView.isActivated = item.isRevealed
        if (item.isRevealed) {
            holder.text.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.phrase_revealed))
        } else {
            holder.text.setBackgroundResource(R.drawable.phrase_answer_bg)
        }
    }

    override fun getItemCount(): Int = items.size
}
