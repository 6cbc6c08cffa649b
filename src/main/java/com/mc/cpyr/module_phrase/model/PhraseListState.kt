package com.mc.cpyr.module_phrase.model

import com.mc.cpyr.module_phrase.db.entity.PhraseEntity

/**
 * One question: the idiom's characters with the blank (an empty cell at [blank]) and the answers
 * offered for it. The character list is filled in when the right answer is chosen.
 */
class PhraseListState(val entity: PhraseEntity, val blank: Int, private val phrases: MutableList<String>, private val answers: List<AnswerItem>) {
    /**
     * Handed out mutable: a right answer writes its word into the blank cell of this same list.
     */
    fun phrases(): MutableList<String> = phrases

    fun answers(): List<AnswerItem> = answers
}
