package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.dn.vi.app.base.adapter.TypedListAdapter
import com.dn.vi.app.base.app.AppHolder
import com.dn.vi.app.cm.utils.NetUtils
import com.mc.cpyr.lib_camera.ads.ExpressAdBinder
import com.mc.cpyr.lib_camera.ads.RecyclerAdItem
import com.mc.cpyr.lib_camera.ads.TextCardAdapter
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.model.CardItem
import com.mc.cpyr.lib_camera.net.WallpaperArrResult
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.widget.SpaceItemDecoration
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentTabBinding
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperTabViewModel
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel
import com.tz.gg.appproxy.Analytics
import f.a.a.a.d.a

class WallpaperTabFragment : BaseBindingFragment<WallpaperFragmentTabBinding>() {
    private val adapter = TypedListAdapter()
    private val tabViewModel: WallpaperTabViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(WallpaperTabViewModel::class.java)
    }

    /**
     * Scoped to J1() rather than this fragment, so every tab shares one WallpaperViewModel and one
     * network load.
     */
    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(
            J1(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            WallpaperViewModel::class.java
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperFragmentTabBinding {
        return WallpaperFragmentTabBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The argument is stored under the key "WALLPAPER_TAB_FRAGMENT", so newInstance must be
        // called with that key or the !! below throws.
        val key = C()?.getString("WALLPAPER_TAB_FRAGMENT")
        initWallpaperData(key!!)

        adapter.register(
            CardItem::class,
            TextCardAdapter(object : TextCardAdapter.OnTextClickListener {
                override fun onItemClick(view: View, position: Int, text: String?) {
                    // The network check sits behind the o0() guard, so a click is dropped when
                    // o0() is false and otherwise stops with a toast when offline.
                    if (!o0()) return
                    if (o0()) {
                        val context = requireContext()
                        if (!NetUtils.isNetworkAvailable(context)) {
                            Toast.makeText(AppHolder.getContext(), "请检查网络", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    CameraLogger.CameraLogHolder.logger().log("imageText = $text")
                    EventTracker.instance.trackWallpaperFlowPhotoClick()
                    Analytics.track(
                        "Z_wallpaper_flow_photo_click",
                        mapOf("from" to (if (text.isNullOrEmpty()) "" else text))
                    )
                    // position is the adapter position in the full list, ad items included, and
                    // the list passed is that same tabList, so the index lines up in the detail
                    // page.
                    a.c().a("/wallpaper/detail/main")
                        .withInt(
                            "wp_image_index",
                            position
                        )
                        .withParcelableArrayList(
                            "wp_image_show_list",
                            tabViewModel.tabList.f() as ArrayList<out Parcelable>
                        )
                        .navigation()
                }
            })
        )
        adapter.register(
            RecyclerAdItem::class,
            ExpressAdBinder(this, "sy_msg")
        )
        requireBinding().recyclerView.adapter = adapter
        requireBinding().recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireBinding().recyclerView.itemAnimator = null
        // initView can run again on the same RecyclerView, so the spacing decoration is added only
        // once, or the gaps would stack.
        if (requireBinding().recyclerView.itemDecorationCount == 0) {
            requireBinding().recyclerView.i(SpaceItemDecoration(10))
        }
        requireBinding().recyclerView.m(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Image loading is paused while the list scrolls and resumed once it is idle,
                // which keeps fast flings from starting requests for rows already gone.
                val gm = Glide.with(this@WallpaperTabFragment)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    gm.y()
                    CameraLogger.CameraLogHolder.logger().log("恢复Glide加载图片")
                } else {
                    gm.x()
                    CameraLogger.CameraLogHolder.logger().log("禁止Glide加载图片")
                }
            }
        })
    }

    private fun initWallpaperData(key: String) {
        CameraLogger.CameraLogHolder.logger().log("没有请求网络initWallpaperData: key = $key")
        // Each update from the shared result is filtered into this tab's list by key, so every tab
        // shows only its own category.
        wallpaperViewModel.wallpaperResult.observe(this, object : Observer<WallpaperArrResult> {
            override fun onChanged(data: WallpaperArrResult) {
                tabViewModel.updateWallpapers(data, key)
            }
        })
        tabViewModel.tabList.observe(this, object : Observer<List<Any>?> {
            override fun onChanged(dataList: List<Any>?) {
                adapter.setItems(dataList)
            }
        })
    }

    override fun provideViewModel(): BaseViewModel {
        return tabViewModel
    }

    companion object {
        /**
         * The value is stored under the key given, and initView reads "WALLPAPER_TAB_FRAGMENT", so
         * callers must pass that as key.
         */
        fun newInstance(key: String, value: String): WallpaperTabFragment {
            val fragment = WallpaperTabFragment()
            val args = Bundle()
            args.putString(key, value)
            fragment.S1(args)
            return fragment
        }
    }
}
