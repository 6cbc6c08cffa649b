package com.mc.cpyr.module_wallpaper.view.widget

/** What a full-page list tells its page: laid out first, a page selected, a page left. */
interface ViewPagerPageListener {
    fun onInitComplete()

    fun onPageSelected(position: Int, isNext: Boolean)

    /**
     * The arguments are in the opposite order from onPageSelected: direction first, then position.
     */
    fun onPageRelease(isNext: Boolean, position: Int)
}
