/*
 * Shows a horizontally paged preview of images passed in the fragment arguments, with the
 * neighbouring pages peeking in at the sides, and lets the user pick the current image. initLayout
 * reads the starting position and the item list and feeds the list to a multi-type adapter. After
 * layout it jumps to the starting page, then listens for page changes. Each page change updates
 * bigImageIndex and the title, and hides the use button on ad pages. The use button goes through
 * PermissionHelper, and navigateToGallery then swaps in the next fragment built from the current
 * item.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.adapter.MultiTypeAdapter
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.util.DpUtil
import com.mc.cpyr.lib_camera.ads.BigImageAdapter
import com.mc.cpyr.lib_camera.ads.RecyclerAdItem
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.model.ImageParamEntity
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding
import com.mc.cpyr.molule_change_background.mvvm.viewmodel.ModelShowViewModel
import com.vellafen.openlib.permission.PermissionHelper

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ChangeBgFragmentModelShowBinding>() {
    //当前tab
    private var tabIndex = 0

    //当前position
    private var bigImageIndex = 0


    private val imageAdapter = MultiTypeAdapter()
    /**
     * Pages in order, mixing ImageParamEntity and RecyclerAdItem entries; bigImageIndex is used as
     * an index into this list.
     */
    private var imageList: List<Any> = arrayListOf()

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ModelShowViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentModelShowBinding {
        return ChangeBgFragmentModelShowBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        //返回按钮
        binding.back.setOnClickListener {
            EventTracker.instance.trackBackgroudPreviewPageReturn()
            requireActivity().finish()
        }

        // Without arguments the list stays empty; a missing list key throws at the !! assertion,
        // and the item at big_image_index must be an ImageParamEntity because the title line casts
        // it.
        val bundle = arguments
        bundle?.let {
            this.tabIndex = it.getInt("tab_index")
            this.bigImageIndex = it.getInt("big_image_index")
            this.imageList = it.getParcelableArrayList<Parcelable>("big_image_show_list")!!
        }
        CameraLogger.logger.debug("带过来的参数为= ${imageList.size}")
        CameraLogger.logger.debug("带过来的参数bigImageIndex为= ${bigImageIndex}")
        CameraLogger.logger.debug("带过来的参数tabIndex为= ${tabIndex}")
        //图片名字
        binding.title.text = (imageList[bigImageIndex] as ImageParamEntity).name

        //图片adapter
        imageAdapter.register(ImageParamEntity::class, BigImageAdapter())
        imageAdapter.items = imageList
        binding.imageViewPager.adapter = imageAdapter

        //预加载页面
        binding.imageViewPager.offscreenPageLimit = 1

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Padding it by
        // 40dp on each side with clipToPadding off leaves the neighbouring pages visible, and the
        // 14dp margin transformer adds the gap between pages.
        val childAt = binding.imageViewPager.getChildAt(0)
        val recyclerView = childAt as RecyclerView
        recyclerView.setPadding(DpUtil.dp2px(40), 0, DpUtil.dp2px(40), 0)

        recyclerView.clipToPadding = false
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(DpUtil.dp2px(14)))
        }
        binding.imageViewPager.setPageTransformer(compositePageTransformer)
        // Posting waits until the pager is laid out. With smoothScroll false, index 3 of 10 is
        // shown directly without scrolling through pages 0 to 2, and requestTransform reapplies
        // the margin to the new layout.
        binding.imageViewPager.post {
            binding.imageViewPager.setCurrentItem(bigImageIndex, false)
            binding.imageViewPager.requestTransform()
            // The callback is registered only after the initial jump; from then on bigImageIndex
            // follows the selected page, which is what navigateToGallery reads.
            binding.imageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    CameraLogger.logger.debug("$position")
                    bigImageIndex = position
                    if (imageList[position] is ImageParamEntity) {
                        binding.title.text = (imageList[position] as ImageParamEntity).name
                        binding.tvModelShowTips.visibility = View.VISIBLE
                        binding.btnNowUse.visibility = View.VISIBLE
                        binding.lottieFinger.visibility = View.VISIBLE
                    } else if (imageList[position] is RecyclerAdItem) {
                        CameraLogger.logger.debug("$position")
                        binding.tvModelShowTips.visibility = View.INVISIBLE
                        binding.btnNowUse.visibility = View.INVISIBLE
                        binding.lottieFinger.visibility = View.INVISIBLE
                    }
                }
            })
        }
        // 按钮
        binding.btnNowUse.setOnClickListener {
            EventTracker.instance.trackBackgroudPreviewUseClick()
            // The callback gets a success flag: on true the gallery opens, otherwise a short toast
            // is shown using the application context.
            PermissionHelper.requestPermissions(
                this,
                arrayOf()
            ) {
                if (it) {
                    navigateToGallery()
                } else {
                    val toast = Toast.makeText(AppHolder.getContext(), "没有读写权限", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

    private fun navigateToGallery() {
        val fragment = ARouter.getInstance()
            .build("/change/background/gallery")
            .withInt("tab_index", tabIndex)
            .withInt("big_image_index", bigImageIndex)
            .withString("current_image_url", (imageList[bigImageIndex] as ImageParamEntity).url)
            .withString("current_image_name", (imageList[bigImageIndex] as ImageParamEntity).name)
            .navigation() as? Fragment
        // If navigation() returns something that is not a Fragment, or null, nothing happens.
        // Otherwise the new fragment replaces the activity content with a fade and goes on the
        // back stack, so back returns here.
        fragment?.let {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(null)
                replace(android.R.id.content, it, it.javaClass.simpleName)
                commit()
            }
        }
    }

}
