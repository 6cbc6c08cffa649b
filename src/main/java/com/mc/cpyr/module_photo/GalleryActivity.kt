/*
 * Hosts the gallery screen: a tab row over a two-page pager under a transparent status bar, with
 * analytics for page show, back press and tab clicks. onCreate sets up the window first, then
 * binds the layout, wires the back button and adds dividers to the tab strip. Last it links tabs
 * and pager, taking each label from titleOf.
 */
package com.mc.cpyr.module_photo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.cm.log.VLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tz.gg.appproxy.EventReporter
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.module_photo.adapter.PhotoPagerAdapter
import com.mc.cpyr.module_photo.databinding.GalleryBinding
import com.vellafen.openlib.util.StatusBarUtil
import org.jetbrains.anko.dip

@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    private fun initWindow() {
        StatusBarUtil.setTransparent(window)
        // Lets the content draw under the status bar and switches the status bar icons to dark
        // ones for a light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        // The run block returns a Pair of the tab layout and the pager, whose adapter is already
        // set; the destructuring splits it into tabs and pager.
        val (tabs, pager) = DataBindingUtil.setContentView<GalleryBinding>(this, LayoutIds.GALLERY).run {
            backButton.setOnClickListener {
                EventTracker.instance.trackPhotoPageReturn()
                EventReporter.INSTANCE.report("Z_photo_page_return")
                finish()
            }
            tabs to viewPager.apply {
                adapter = PhotoPagerAdapter(this@GalleryActivity)
            }
        }

        // Show dividers between the tabs
        val slidingTabStrip: LinearLayout = tabs.getChildAt(0) as LinearLayout
        slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        slidingTabStrip.dividerDrawable = ContextCompat.getDrawable(this, DrawableRes.DIVIDER)
        // dip converts 12 dp to pixels for the screen density, e.g. 24 px at density 2.0.
        slidingTabStrip.dividerPadding = dip(12)

        tabs.addOnTabSelectedListener(TabSelectedListener())

        // attach needs the pager's adapter to be set first, which happens above; the mediator then
        // makes one tab per page and calls the lambda to label it.
        TabLayoutMediator(tabs, pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titleOf(position)
        }.attach()


    }

    override fun onResume() {
        super.onResume()
        EventTracker.instance.trackPhotoPageShow()
       
        EventReporter.INSTANCE.report("Z_photo_page_show")
    }


    /**
     * Positions other than 0 and 1 yield null, leaving that tab without text.
     */
    private fun titleOf(position: Int): String? = when (position) {
        0 -> getString(R.string.photo_tab_my_photo)
        1 -> getString(R.string.photo_tab_model)
        else -> null
    }


    /**
     * A nested, not inner, class, so it holds no reference to the activity; a null tab matches
     * neither branch and is only logged.
     */
    class TabSelectedListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            VLog.d("tabs position = ${tab?.position}")
            if (tab?.position == 0) {
                EventTracker.instance.trackPhotoPageMyphotoClick()
            } else if (tab?.position == 1) {
                EventTracker.instance.trackPhotoPageModelClick()
            }

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }

}
