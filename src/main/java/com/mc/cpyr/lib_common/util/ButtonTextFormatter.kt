package com.mc.cpyr.lib_common.util

/**
 * Text of a reward button that opens an ad.
 */
object ButtonTextFormatter {
    /**
     * The text is returned as given, with no styling.
     */
    fun format(text: String): CharSequence = text
}
