/*
 * Opens a full-screen preview of one wallpaper list. It reads a start index and an image list from
 * the launching intent, then asks ARouter for the "/wallpaper/detail" fragment with the same two
 * extras and swaps it into the content view. onCreate runs initData before initView because
 * initView passes on the fields that initData fills.
 */
package com.mc.cpyr.module_wallpaper.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.util.StatusBarUtil

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {
    /**
     * Index into imageList of the image to show first, passed on to the fragment unchanged.
     */
    private var imageIndex = 0
    private var imageList: List<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initView()
    }

    private fun initView() {
        // 沉浸式状态栏
        StatusBarUtil.setTransparent(window)
        // The layout is drawn under the now-transparent status bar, and the status bar icons are
        // switched to their dark variant.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        EventTracker.instance.trackWallpaperPreviewPageShow()
        val fragment = ARouter.getInstance().build("/wallpaper/detail")
            .withInt("wp_image_index", imageIndex)
            .withParcelableArrayList("wp_image_show_list", imageList as ArrayList<out Parcelable>)
            .navigation() as? Fragment
        // The safe cast gives null when the route does not produce a Fragment, and then no
        // transaction runs.
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment goes straight into android.R.id.content with its simple class name as
            // the tag, replacing whatever that container held before.
            transaction.replace(
                android.R.id.content,
                it,
                it.javaClass.simpleName
            )
            transaction.commit()
        }
    }

    private fun initData(bundle: Bundle?) {
        // The `!!` calls throw if the activity is started without extras or without the list; the
        // tab fragment's click handler supplies both keys.
        intent.extras!!.also {
            imageIndex = it.getInt("wp_image_index")
            imageList = it.getParcelableArrayList<Parcelable>("wp_image_show_list")!!
        }
    }

}
