package com.mc.cpyr.lib_common.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Marks parts of a text: each given part (searched in order, after the part before it) gets the
 * colour, optionally a size in dp and bold. A part that is empty or not in the text is left out.
 */
object SpanFormatter {

    fun format(text: String, part: String, sizeDp: Int, color: Int, bold: Boolean): SpannableString =
        mark(text, arrayOf(part), sizeDp, color, bold)

    fun format(text: String, parts: Array<String>, color: Int, bold: Boolean): SpannableString =
        mark(text, parts, 0, color, bold)

    fun formatPrimary(text: String, part: String, sizeDp: Int, color: Int): SpannableString =
        mark(text, arrayOf(part), sizeDp, color, true)

    fun formatHighlight(text: String, part: String, sizeDp: Int, color: Int, bold: Boolean): SpannableString =
        mark(text, arrayOf(part), sizeDp, color, bold)

    fun formatParts(text: String, parts: Array<String>, color: Int): SpannableString =
        mark(text, parts, 0, color, false)

    private fun mark(text: String, parts: Array<String>, sizeDp: Int, color: Int, bold: Boolean): SpannableString {
        val spannable = SpannableString(text)
        var from = 0
        for (part in parts) {
            // An empty part would match at every index, so it is skipped.
            if (part.isEmpty()) continue
            var start = text.indexOf(part, from)
            // If the part is not found after the previous part, the search restarts at index 0, so
            // a part can mark text before its predecessor.
            if (start < 0) start = text.indexOf(part)
            if (start < 0) continue
            val end = start + part.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The true flag gives the size in dp, not in pixels.
            if (sizeDp > 0) spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next part is searched from here, so repeats mark successive occurrences: parts
            // ["5", "5"] in "5 of 5" mark both fives.
            from = end
        }
        return spannable
    }
}
