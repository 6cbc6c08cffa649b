/*
 * Builds a spannable copy of the text in which each non-overlapping occurrence of every given word
 * carries a foreground colour span.
 */
package com.vellafen.baselib.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanUtil {
    /** The text with each occurrence of the words drawn in the colour. */
    fun highlight(text: String, words: Array<String>, color: Int): CharSequence {
        val span = SpannableString(text)
        // Empty words are dropped: indexOf of an empty string matches at the search start itself,
        // so the loop would never move on.
        for (word in words.filter { it.isNotEmpty() }) {
            var start = text.indexOf(word)
            while (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching again past the end of the match keeps hits apart, so "aaa" with "aa"
                // is coloured only at 0..2.
                start = text.indexOf(word, start + word.length)
            }
        }
        return span
    }
}
