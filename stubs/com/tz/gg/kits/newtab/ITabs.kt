// Stand-in for the maker's tab kit: the screen that shows the tabs.
package com.tz.gg.kits.newtab

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.data.TabEntity

interface ITabs {
    val pages: List<TabEntity>
    val tabLayout: TabLayout
    val pagesView: ViewPager

    fun onLoadTabsFinish()

    fun onSelectTab(position: Int, tabEntity: TabEntity?)
}
