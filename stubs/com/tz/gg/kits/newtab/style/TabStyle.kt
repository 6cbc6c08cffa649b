// Stand-in for the maker's tab kit: the tab text style; a negative size or a colour of 0 means
// unset.
package com.tz.gg.kits.newtab.style

object TabStyle {
    var textSize = -1f
    var textColorRes = 0

    @JvmStatic
    fun setTextColor(colorRes: Int) {
        textColorRes = colorRes
    }
}
