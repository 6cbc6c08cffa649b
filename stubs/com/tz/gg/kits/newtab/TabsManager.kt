// Stand-in for the maker's tab kit: loads the tabs once the screen's creation is done, puts each
// tab's routed page in the pager, gives each tab the view that tabViewProvider makes for it (else
// its title), and reports every selection once.
package com.tz.gg.kits.newtab

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.kits.newtab.data.TabEntity
import com.tz.gg.kits.newtab.widget.TabBadgeHost
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class TabsManager(private val activity: FragmentActivity, private val tabs: ITabs) {
    private var pages: List<TabEntity> = emptyList()
    private var selected = -1

    fun loadTabs() {
        Handler(Looper.getMainLooper()).post {
            if (!activity.isDestroyed) {
                showTabs()
            }
        }
    }

    private fun showTabs() {
        pages = tabs.pages
        managers[activity] = WeakReference(this)
        val pager = tabs.pagesView
        pager.adapter = object : FragmentPagerAdapter(
            activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) =
                ARouter.getInstance().build(pages[position].path).navigation(activity) as Fragment

            override fun getPageTitle(position: Int) = pages[position].title
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        tabs.tabLayout.setupWithViewPager(pager)
        pages.forEachIndexed { index, entity ->
            tabViewProvider?.let { tabs.tabLayout.getTabAt(index)?.customView = it(activity, entity) }
        }
        tabs.onLoadTabsFinish()
        if (selected < 0 && pages.isNotEmpty()) {
            select(pager.currentItem)
        }
    }

    fun selectTabById(id: String) = select(pages.indexOfFirst { it.id == id })

    fun selectTabByType(type: Int) = select(pages.indexOfFirst { it.type == type })

    private fun select(index: Int) {
        if (index < 0 || index == selected) return
        selected = index
        tabs.pagesView.currentItem = index
        tabs.onSelectTab(index, pages[index])
    }

    internal fun setBadge(id: String, show: Boolean) {
        val index = pages.indexOfFirst { it.id == id }
        if (index < 0) return
        (tabs.tabLayout.getTabAt(index)?.customView as? TabBadgeHost)?.setBadge(show)
    }

    companion object {
        private val managers = WeakHashMap<Context, WeakReference<TabsManager>>()

        /** Makes the view of a tab; set by the app before it loads its tabs. */
        @JvmStatic
        var tabViewProvider: ((Context, TabEntity) -> View)? = null

        internal fun of(context: Context): TabsManager? = managers[context]?.get()
    }
}
