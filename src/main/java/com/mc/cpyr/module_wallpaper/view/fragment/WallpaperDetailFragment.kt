/*
 * Shows a vertically paged, full-screen preview of wallpapers passed in the fragment arguments,
 * loading image items or playing video items as each page is selected, and lets the user unlock
 * and then apply the current wallpaper. currentIndex is first set from the arguments and then by
 * the page listener; every type check, download and apply step reads it, so it must point at a
 * valid list entry before any of them run. The unlock button's label picks the path. Any label
 * other than "应用" goes through the setting dialog and a rewarded ad; when the ad closes, the
 * button is relabelled "应用" and the item is marked unlocked. With "应用", images open a lock-screen
 * dialog and videos open the live-wallpaper picker once their download has finished.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dn.vi.app.base.adapter.MultiTypeAdapter
import com.dn.vi.app.base.app.AppHolder
import androidx.lifecycle.lifecycleScope
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.dn.vi.app.base.app.ScreenDimens
import com.mc.cpyr.lib_camera.WallpaperFiles
import com.mc.cpyr.lib_camera.ads.FeedAdBinder
import com.mc.cpyr.lib_camera.ads.ModelAdapter
import com.mc.cpyr.lib_camera.ads.RecyclerAdItem
import com.mc.cpyr.lib_camera.dialog.AdOkDialog
import com.mc.cpyr.lib_camera.dialog.SettingDialog
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.image.ImageUtils
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import org.jetbrains.anko.dip
import com.mc.cpyr.module_player.AmazingVideoPlayer
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_player.PlayerStatus
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
import com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog
import com.mc.cpyr.module_wallpaper.service.VideoWallpaper
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerPageListener
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperDetailViewModel
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.vellafen.openlib.startup.ClickUtilsKt
import com.mc.cpyr.lib_common.ad.AdLoader
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.AppProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseBindingFragment<WallpaperFragmentDetailBinding>() {
    /**
     * Starts at NO_POSITION (-1) until initLayout reads the starting index from the arguments; any
     * list lookup through it before then would throw.
     */
    private var currentIndex = RecyclerView.NO_POSITION
    /**
     * Elements may be WallpaperParamEntity or RecyclerAdItem, the two types registered with the
     * adapter, so the type checks treat anything that is not an entity as neither image nor video.
     */
    private var wallpaperList: List<Any> = ArrayList()
    /**
     * One flag shared by every page: tapping any entity item flips it, and it decides whether the
     * info group or the unlock button is shown.
     */
    private var infoVisible: Boolean = false
    private var wallpaperSet = false

    private var infoPopup: WallpaperInfoPopupWindow? = null
    private lateinit var viewPagerLayoutManager: ViewPagerLayoutManager
    private val adapter = MultiTypeAdapter()
    /**
     * Used here only for the one-time finger-guide flag.
     */
    private val settingsStore: MMKV = MMKV.defaultMMKV()
    private val dialogHelper by lazy { GameDialogControl(this) }
    /**
     * A single player shared by all pages; image pages pause it rather than creating another.
     */
    private val videoPlayer by lazy { AmazingVideoPlayer(requireContext(), this) }
    /**
     * Scoped to the activity, so the wallpaperBitmap posted here is shared with anything else in
     * the same activity that uses this ViewModel class.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel::class.java)
    }

    /**
     * Neither label equals "应用", so after this runs a click on the button always goes to
     * showSettingDialog.
     */
    private fun refreshUnlockLabel() {
        val label = if (AppProxy.instance.isAdFree()) {
            "解锁壁纸"
        } else {
            "看视频解锁壁纸"
        }
        binding.btnAdUnlock.updateText(label)
    }

    private fun downloadImage() {
        // currentIndex is read inside the IO coroutine, so if the page changes before the
        // coroutine runs, the newly selected item is downloaded; postValue is used because this
        // runs off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val imageUrl = (wallpaperList[currentIndex] as WallpaperParamEntity).url
            val bitmap = ImageUtils.downloadBitmap(imageUrl)
            viewModel.wallpaperBitmap.postValue(bitmap)
        }
    }

    private fun showSettingDialog() {
        EventTracker.instance.trackWallpaperPreviewUnlockClick()
        // The callback receives the dialog's button id; a negative or neutral choice ends here
        // without showing an ad.
        dialogHelper.showDialog(SettingDialog(), childFragmentManager, "WallpaperSettingDialog") { buttonId ->
            //只有点击了确定才解锁
            if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                // The unlock step reads currentIndex when the ad closes, so it marks whichever
                // page is current at that moment.
                showRewardAd("bz_video") {
                    EventTracker.instance.trackWallpaperUsingShow()
                    //设置按钮状态
                    binding.btnAdUnlock.updateText("应用")
                    //解锁
                    (wallpaperList[currentIndex] as WallpaperParamEntity).setUnlocked(true)
                }
            }
        }
        //下载壁纸
        if (isImageType()) {
            // The download starts as soon as the dialog is requested, before the user chooses a
            // button, so it also runs when the dialog is declined.
            downloadImage()
        } else if (isVideoType()) {
            val destPath = WallpaperFiles.instance.getWallpaperPath()
            CameraLogger.logger.d("path = $destPath")
            //下载壁纸
            val videoItem = wallpaperList[currentIndex] as WallpaperParamEntity
            // The success flag from this callback is what later allows applyWallpaper to go ahead.
            // It is cleared as this download starts, and a failed download keeps it false.
            wallpaperSet = false
            ImageUtils.downloadFile(videoItem.url, destPath) { _, success ->
                wallpaperSet = success
            }
        }
    }

    private fun applyWallpaper() {
        // Only reached while the button reads "应用"; an item that is neither image nor video gets
        // the two tracking events and nothing else.
        EventTracker.instance.trackWallpaperPreviewUseClick()
        EventTracker.instance.trackWallpaperUsingUseClick()
        //设置壁纸
        if (isImageType()) {
            WallpaperLockDialog().show(requireFragmentManager(), "LockScreenTipDialog")
        } else if (isVideoType()) {
            // wallpaperSet is cleared when a download starts and stays false until the video
            // file is fully written, so applying is refused while the download is in progress.
            if (wallpaperSet) {
                //判断有没有设置壁纸
                // If VideoWallpaper is already the active live wallpaper, no picker is launched and
                // success is reported directly; otherwise the current wallpaper is cleared first.
                if (isVideoWallpaperActive(requireContext())) {
                    Toast.makeText(AppHolder.getContext(), "壁纸设置成功", Toast.LENGTH_SHORT).show()
                    return
                }
                //删除壁纸
                CameraLogger.logger.d("准备销毁壁纸")
                // The existing wallpaper is cleared before the picker opens, so if the user backs
                // out of the picker the device keeps the cleared wallpaper.
                WallpaperManager.getInstance(requireContext()).clearWallpaper()
                //真正设置之前的准备
                //设置壁纸
                CameraLogger.logger.d("准备设置壁纸")
                // The component extra asks the system live-wallpaper chooser to preselect
                // VideoWallpaper from this app.
                val intent = Intent().apply {
                    action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                    putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(requireContext(), VideoWallpaper::class.java)
                    )
                }
                // The listener is registered before startActivity so that it is already in place
                // when VideoWallpaper reports an update; the success dialog is delayed 500 ms
                // inside lifecycleScope and is cancelled if the fragment is destroyed first.
                VideoWallpaper.setUpdateListener(object : VideoWallpaper.OnWallpaperUpdateListener {
                    override fun onWallpaperUpdated() {
                        CameraLogger.logger.d("壁纸被更新了")
                        EventTracker.instance.trackWallpaperSetSuccessShow()
                        //壁纸设置成功的提示框
                        lifecycleScope.launch {
                            delay(500)
                            dialogHelper.showDialog(AdOkDialog(), requireFragmentManager(), "WallpaperAdOkDialog") {

                            }
                        }
                    }
                })
                startActivity(intent)
            } else {
                // A failed download also lands here, because the flag stays false, and it shows
                // the same message.
                Toast.makeText(AppHolder.getContext(), "壁纸正在下载", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun playAt(position: Int) {
        // Both callers pass the current index, which startPlayback depends on.
        startPlayback(position)
    }

    private fun isImageType(): Boolean {
        // Type "1" is treated as an image and "2" as a video (see isVideoType); the check reads
        // currentIndex, not a position argument.
        return if (wallpaperList[currentIndex] is WallpaperParamEntity) {
            val item = wallpaperList[currentIndex] as WallpaperParamEntity
            item.type == "1"
        } else {
            false
        }
    }

    private fun isVideoWallpaperActive(context: Context?): Boolean {
        if (context != null) {
            val manager = WallpaperManager.getInstance(context)
            // WallpaperManager returns null wallpaper info when a static wallpaper is set, which
            // yields false here.
            val wallpaperInfo = manager?.wallpaperInfo ?: return false
            val component: ComponentName = wallpaperInfo.component
            val className: String = component.className
            CameraLogger.logger.d("class name = $className")
            CameraLogger.logger.d("video simpleName = ${VideoWallpaper::class.simpleName}")
            CameraLogger.logger.d("video qualifiedName = ${VideoWallpaper::class.qualifiedName}")
            if (className.isNotEmpty()) {
                // Compares the fully qualified class name, so a live wallpaper from another
                // package whose class has the same simple name does not match.
                return className == VideoWallpaper::class.qualifiedName
            }
        }
        return false
    }

    private fun isVideoType(): Boolean {
        return if (wallpaperList[currentIndex] is WallpaperParamEntity) {
            val item = wallpaperList[currentIndex] as WallpaperParamEntity
            item.type == "2"
        } else {
            false
        }
    }

    private fun startPlayback(position: Int) {
        CameraLogger.logger.d("开始播放 = $position")
        // If the page's view is not laid out yet, nothing is played; onInitComplete waits for a
        // global layout for this reason.
        if (viewPagerLayoutManager.findViewByPosition(position) == null) {
            CameraLogger.logger.d("findViewByPosition为空")
            return
        }
        val view = viewPagerLayoutManager.findViewByPosition(position) ?: return
        val videoContainer = view.findViewById<ViewGroup>(R.id.wallpaper_item_layout)
        CameraLogger.logger.d("开始播放啦啦啦")
        val ivCover = videoContainer.findViewById<ImageView>(R.id.iv_cover)
        val mediaContainer = videoContainer.findViewById<FrameLayout>(R.id.media_container)
        // The view comes from position, but the type comes from currentIndex; the two agree only
        // because callers set currentIndex to position first.
        if (isImageType()) {
            CameraLogger.logger.d("图片类型")
            ivCover.visibility = View.VISIBLE
            videoPlayer.pause()
            Glide.with(ivCover)
                .load((wallpaperList[position] as WallpaperParamEntity).url)
                .override(ScreenDimens.Instance.getScreenWidth(), ScreenDimens.Instance.getScreenHeight())
                .into(ivCover)
        } else if (isVideoType()) {
            CameraLogger.logger.d("视频类型")
            videoPlayer.loadVideo(mediaContainer, (wallpaperList[position] as WallpaperParamEntity).url) { statusLiveData ->
                statusLiveData.observe(this@WallpaperDetailFragment, object : Observer<PlayerStatus> {
                    override fun onChanged(status: PlayerStatus) {
                        when (status.state) {
                            PlayState.BUFFERING -> {
                                CameraLogger.logger.d("PlayState.BUFFERING")
                                // The cover stays visible while buffering, so the page is not
                                // blank before the first frame.
                                ivCover.visibility = View.VISIBLE
                            }

                            PlayState.READY -> {
                                CameraLogger.logger.d("PlayState.READY")
                                // The type is rechecked through currentIndex because the page may
                                // have changed by the time the player is ready.
                                if (isVideoType()) {
                                    ivCover.visibility = View.GONE
                                } else if (isImageType()) {
                                    ivCover.visibility = View.VISIBLE
                                }
                            }

                            PlayState.PLAYING -> {
                                CameraLogger.logger.d("PlayState.PLAYING")
                            }

                            PlayState.COMPLETE -> {
                                CameraLogger.logger.d("PlayState.COMPLETE")
                            }

                            else -> {}
                        }
                    }
                })
            }
        }
    }

    private fun showRewardAd(action: String, onClose: () -> Unit) {
        // Only the CLOSE result runs onClose; every other AdShowResult is ignored, so for those
        // the item stays locked.
        AdLoader.showRewardAd(action, childFragmentManager) { status ->
            when (status) {
                AdShowResult.CLOSE -> onClose.invoke()
                else -> {}
            }
        }
    }

    private fun setupRecycler() {
        viewPagerLayoutManager = ViewPagerLayoutManager(context)
        with(binding.imageRecycleView) {
            adapter = this@WallpaperDetailFragment.adapter
            layoutManager = this@WallpaperDetailFragment.viewPagerLayoutManager
        }
        viewPagerLayoutManager.orientation = RecyclerView.VERTICAL
        // ViewPagerLayoutManager reports page changes; onPageSelected keeps currentIndex in step
        // with the visible page.
        viewPagerLayoutManager.setOnViewPagerListener(object : ViewPagerPageListener {
            override fun onInitComplete() {
                CameraLogger.logger.d("onInitComplete")
                val item = wallpaperList[currentIndex]
                if (item is WallpaperParamEntity) {
                    // A one-shot global-layout listener waits for the first layout so that
                    // scrollToPosition and findViewByPosition have views; it removes itself after
                    // the first call.
                    binding.imageRecycleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.imageRecycleView.scrollToPosition(currentIndex)
                            CameraLogger.logger.d("recycle滚动到 $currentIndex")
                            playAt(currentIndex)
                            binding.imageRecycleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }

            override fun onPageSelected(position: Int, isNext: Boolean) {
                CameraLogger.logger.d("onPageSelected = $position")
                // Updated first, because playAt and all the type checks read currentIndex.
                this@WallpaperDetailFragment.currentIndex = position
                if (wallpaperList[currentIndex] is WallpaperParamEntity) {
                    binding.btnAdUnlock.visibility = View.VISIBLE
                    playAt(position)
                    binding.title.text = (wallpaperList[currentIndex] as WallpaperParamEntity).title
                    //是否解锁过了
                    if ((wallpaperList[currentIndex] as WallpaperParamEntity).isUnlocked) {
                        binding.btnAdUnlock.updateText("应用")
                    } else {
                        refreshUnlockLabel()
                    }
                } else {
                    // INVISIBLE hides the button on non-entity pages while keeping its layout
                    // space.
                    binding.btnAdUnlock.visibility = View.INVISIBLE
                    videoPlayer.pause()
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                CameraLogger.logger.d("onPageRelease = $position")
            }
        })
    }

    private fun showFingerGuide() {
        //显示手势引导,只显示一次
        if (settingsStore.decodeInt("show_finger_up_down", 0) == 0) {
            settingsStore.encode("show_finger_up_down", 1)
            FingerGuideLayout(requireContext()).show(requireActivity())
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initLayout() {
        // If arguments is null, currentIndex stays NO_POSITION and the title lookup below throws;
        // a missing list makes the !! throw.
        arguments?.apply {
            currentIndex = getInt("wp_image_index")
            wallpaperList = getParcelableArrayList<Parcelable>("wp_image_show_list")!!
        }
        CameraLogger.logger.d("WP带过来的参数为= ${wallpaperList.size}")
        CameraLogger.logger.d("WP带过来的参数bigImageIndex为= $currentIndex")
        // The cast assumes the starting item is an entity, not an ad item.
        binding.title.text = (wallpaperList[currentIndex] as WallpaperParamEntity).title
        val modelBinder = ModelAdapter(object : ModelAdapter.OnModelClickListener {
            override fun onItemClick(view: View, position: Int) {
                infoVisible = !infoVisible
                if (infoVisible) {
                    binding.wallpaperMlGroup.visibility = View.VISIBLE
                    binding.btnAdUnlock.visibility = View.GONE
                } else {
                    binding.wallpaperMlGroup.visibility = View.GONE
                    binding.btnAdUnlock.visibility = View.VISIBLE
                }
            }
        })
        // Each registered class maps items of that type to its binder; the list is assigned after
        // registration so that every item type has a binder.
        adapter.register(WallpaperParamEntity::class, modelBinder)
        adapter.register(RecyclerAdItem::class, FeedAdBinder(this, "sy_msg"))
        adapter.items = wallpaperList
        // Runs after wallpaperList is loaded, because the page listener indexes into it.
        setupRecycler()
        refreshUnlockLabel()
        ClickUtilsKt.setOnceClickListener(binding.btnAdUnlock) {
            // The label is compared with "应用", the text set once the item has been unlocked.
            if (binding.btnAdUnlock.defaultContent == "应用") {
                applyWallpaper()
            } else {
                showSettingDialog()
            }
        }
        initListeners()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WallpaperFragmentDetailBinding {
        // With attachToParent false, the root view is returned unattached.
        return WallpaperFragmentDetailBinding.inflate(inflater, parent, false)
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            //返回按钮点击
            EventTracker.instance.trackWallpaperPreviewPageReturn()
            EventTracker.instance.trackWallpaperUsingReturnClick()
            // Back finishes the whole activity rather than only leaving this fragment.
            requireActivity().finish()
        }
        ClickUtilsKt.setOnceClickListener(binding.wallpaperImgInfo) {
            CameraLogger.logger.d("壁纸来源被点击")
            infoPopup = WallpaperInfoPopupWindow(requireActivity())
            // A negative x offset of 150 dp moves the popup to the left of its anchor.
            infoPopup?.showAsDropDown(binding.wallpaperImgInfo, requireContext().dip(-150), 0)
            // The window is dimmed to alpha 0.7 while the popup is open; reassigning the
            // attributes is what applies the change.
            requireActivity().window.attributes.apply {
                alpha = 0.7f
                requireActivity().window.attributes = this
            }
        }
        // The check runs each time the layout is initialised, but the stored flag limits the guide
        // to its first showing.
        showFingerGuide()
    }
}
