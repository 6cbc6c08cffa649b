/*
 * Shows one background category as a two-column staggered grid and opens the preview for a tapped
 * image. The tab key arrives under the argument "TAB_FRAGMENT", and initLayout passes it to
 * loadBgImageData. That method feeds the activity-wide homeData into this fragment's
 * CameraTabViewModel for that key and pushes each resulting list into the adapter. Image loading
 * pauses while the grid scrolls. A child click reports the tab and routes to the preview with the
 * position and the full list.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.adapter.TabImageAdapter
import com.mc.cpyr.lib_camera.model.ImageParamEntity
import com.mc.cpyr.lib_camera.viewmodel.CameraMainViewModel
import com.mc.cpyr.lib_camera.viewmodel.CameraTabViewModel
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.widget.SpaceItemDecoration
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentTabBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tz.gg.appproxy.EventReporter

class TabFragment : BaseBindingFragment<ChangeBgFragmentTabBinding>() {


    private lateinit var adapter: TabImageAdapter
    private var tabKey: String? = ""

    private var imageList: MutableList<ImageParamEntity> = arrayListOf()
    private val tabViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CameraTabViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every TabFragment in it observes the same homeData and filters it
     * by its own key.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            CameraMainViewModel::class.java
        )
    }

    companion object {
        /**
         * initLayout reads only the key "TAB_FRAGMENT", so callers must pass that as key; any
         * other key leaves the tab key null, and initLayout throws at the !! assertion.
         */
        fun newInstance(key: String, value: String): TabFragment {
            val fragment = TabFragment()
            val args = Bundle()
            args.putString(key, value)
            fragment.arguments = args
            return fragment
        }
    }


    override fun provideViewModel(): BaseViewModel {
        return tabViewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentTabBinding {
        return ChangeBgFragmentTabBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        val content = arguments
        val tabFragment = content?.getString("TAB_FRAGMENT")
        tabKey = tabFragment
        // The observers registered here use adapter, so adapter must be assigned before the first
        // list is delivered; LiveData delivers to an observer only once its owner is started.
        loadBgImageData(tabFragment!!)


        adapter = TabImageAdapter(imageList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.apply {
            // Without an item animator, setList swaps show no add or change animations.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            // The count check keeps the 10 spacing from being added twice if initLayout runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(10))
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Glide requests are paused while the grid is dragging or settling and resumed at
                // idle, so images load only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@TabFragment).resumeRequests()
                    CameraLogger.logger.debug("")
                } else {
                    Glide.with(this@TabFragment).pauseRequests()
                    CameraLogger.logger.debug("")
                }
            }
        })
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                EventTracker.instance.trackBackgroudFlowPhotoClick()
                EventReporter.INSTANCE.report(
                    "Z_backgroud_flow_photo_click",
                    mapOf("from" to tabKey!!)
                )
                // The keys match those ModelShowFragment reads. The list is taken from
                // tabViewModel.imageList, and the cast requires its value to be an ArrayList of
                // Parcelable items. position is an adapter position, so it indexes that same list
                // as long as the adapter was last filled from it.
                ARouter.getInstance().build("/change/background/model/main")
                    .withInt("big_image_index", position)
                    .withParcelableArrayList(
                        "big_image_show_list",
                        tabViewModel.imageList.value as ArrayList<out Parcelable>
                    )
                    .navigation()

            }
        })


    }

    private fun loadBgImageData(key: String) {

        CameraLogger.logger.debug("没有请求网络initBgImageData11111: key = ${key}")
        activityViewModel.homeData.observe(this) {
            tabViewModel.updateImages(it, key)
        }

        tabViewModel.imageList.observe(this) {
            adapter.setList(it)
        }
    }


}
