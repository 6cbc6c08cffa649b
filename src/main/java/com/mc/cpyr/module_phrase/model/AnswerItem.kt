package com.mc.cpyr.module_phrase.model

/**
 * One of the answer characters offered for the blank; its position is its place in the answer grid.
 */
class AnswerItem(val word: String, private val position: Int, val isRight: Boolean) {
    /** Set when the right answer is shown because no choice came in time. */
    var isRevealed = false

    /**
     * The index in the shuffled answer list, from 0 to 3.
     */
    fun position(): Int = position
}
