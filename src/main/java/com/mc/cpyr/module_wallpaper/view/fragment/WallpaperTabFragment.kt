/*
 * Shows one tab of wallpapers as a two-column staggered grid that mixes wallpaper cards and
 * express ads. The tab key from the arguments drives the data path: the activity-scoped
 * WallpaperViewModel publishes the loaded result, this tab passes it with its key to its own
 * CameraTabViewModel, and that model's tabList becomes the adapter's items. Tapping a card records
 * tracking events and opens the detail activity with the tapped position and the whole tabList.
 * Glide image loading is paused while the grid scrolls and resumed when it settles.
 */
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
import com.dn.vi.app.base.adapter.MultiTypeAdapter
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_camera.ads.ExpressAdBinder
import com.mc.cpyr.lib_camera.ads.RecyclerAdItem
import com.mc.cpyr.lib_camera.ads.TextCardAdapter
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity
import com.mc.cpyr.lib_camera.net.WallpaperArrResult
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.widget.SpaceItemDecoration
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.http.NetworkUtils
import com.mc.cpyr.module_wallpaper.databinding.WallpaperListBinding
import com.mc.cpyr.lib_camera.viewmodel.CameraTabViewModel
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.appproxy.EventReporter

class WallpaperTabFragment : BaseBindingFragment<WallpaperListBinding>() {
    /**
     * initLayout registers two item classes: WallpaperParamEntity items are drawn by
     * TextCardAdapter and RecyclerAdItem items by ExpressAdBinder.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Scoped to this fragment, so each tab holds its own list while the network result is shared.
     */
    private val tabViewModel: CameraTabViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(CameraTabViewModel::class.java)
    }

    /**
     * Scoped to requireActivity() rather than this fragment, so every tab shares one WallpaperViewModel and one
     * network load.
     */
    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            WallpaperViewModel::class.java
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperListBinding {
        return WallpaperListBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        val key = arguments?.getString("WALLPAPER_TAB_FRAGMENT")
        // The `!!` throws if the arguments lack "WALLPAPER_TAB_FRAGMENT", so the fragment has to
        // be built with that key.
        initWallpaperData(key!!)

        adapter.register(
            WallpaperParamEntity::class,
            TextCardAdapter(object : TextCardAdapter.OnTextClickListener {
                override fun onItemClick(view: View, position: Int, text: String?) {
                    // The network check sits behind the isAdded guard, so a click is dropped when
                    // the fragment is detached and otherwise stops with a toast when offline.
                    if (!isAdded) return
                    if (isAdded) {
                        val context = requireContext()
                        if (!NetworkUtils.isAvailable(context)) {
                            Toast.makeText(AppHolder.getContext(), "请检查网络", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    CameraLogger.logger.d("imageText = $text")
                    EventTracker.instance.trackWallpaperFlowPhotoClick()
                    EventReporter.INSTANCE.report(
                        "Z_wallpaper_flow_photo_click",
                        mapOf("from" to (if (text.isNullOrEmpty()) "" else text))
                    )
                    // adapter.items is set straight from tabList, so the tapped position indexes
                    // the same list that is sent along, and the detail screen opens on the tapped
                    // card.
                    ARouter.getInstance().build("/wallpaper/detail/main")
                        .withInt(
                            "wp_image_index",
                            position
                        )
                        .withParcelableArrayList(
                            "wp_image_show_list",
                            tabViewModel.tabList.value as ArrayList<out Parcelable>
                        )
                        .navigation()
                }
            })
        )
        adapter.register(
            RecyclerAdItem::class,
            ExpressAdBinder(this, "sy_msg")
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, each new tabList redraws the grid without change or move
        // animations.
        binding.recyclerView.itemAnimator = null
        // initLayout can run again on the same RecyclerView, so the spacing decoration is added only
        // once, or the gaps would stack.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The Glide manager is tied to this fragment. During a fling the state goes
                // dragging, then settling, then idle, so requests pause at the first change and
                // resume only once the grid stops.
                val gm = Glide.with(this@WallpaperTabFragment)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    gm.resumeRequests()
                    CameraLogger.logger.d("恢复Glide加载图片")
                } else {
                    gm.pauseRequests()
                    CameraLogger.logger.d("禁止Glide加载图片")
                }
            }
        })
    }

    private fun initWallpaperData(key: String) {
        CameraLogger.logger.d("没有请求网络initWallpaperData: key = $key")
        // The observer is bound to this fragment's lifecycle. Because the LiveData belongs to the
        // activity, a tab created after the load finishes still receives the latest result as soon
        // as it starts.
        wallpaperViewModel.wallpaperResult.observe(this, object : Observer<WallpaperArrResult> {
            override fun onChanged(data: WallpaperArrResult) {
                tabViewModel.updateWallpapers(data, key)
            }
        })
        tabViewModel.tabList.observe(this, object : Observer<List<Any>?> {
            override fun onChanged(dataList: List<Any>?) {
                // A null list becomes an empty list, which clears the grid instead of keeping the
                // old items.
                adapter.items = dataList ?: emptyList()
            }
        })
    }

    override fun provideViewModel(): BaseViewModel {
        // The base fragment is given the per-tab model, not the shared activity-scoped one.
        return tabViewModel
    }

    companion object {
        /**
         * The value is stored under the key given, and initLayout reads "WALLPAPER_TAB_FRAGMENT", so
         * callers must pass that as key.
         */
        fun newInstance(key: String, value: String): WallpaperTabFragment {
            val fragment = WallpaperTabFragment()
            val args = Bundle()
            args.putString(key, value)
            fragment.arguments = args
            return fragment
        }
    }
}
