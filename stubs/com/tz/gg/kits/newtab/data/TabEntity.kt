// Stand-in for the maker's tab kit: one tab of the main screen, the page at [path] and its look.
package com.tz.gg.kits.newtab.data

data class TabEntity(
    val id: String,
    val type: Int,
    val title: String,
    val icon: Int,
    val path: String,
    val isWhiteMode: Boolean = false,
    val isMiddle: Boolean = false
)
