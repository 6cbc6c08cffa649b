/*
 * Lets the user cut a person out of a chosen photo and place the cut-out as a movable sticker over
 * a template background, then save the result to the gallery. onInit reads the launch extras and
 * posts the face image to EditViewModel. That triggers the cut-out behind a loading dialog, and
 * the processed base64 image comes back as a new sticker. Template thumbnails come from
 * CameraMainViewModel, are sorted by typeSort and grouped into tabs. tabToPositionMap and the
 * userScrolling flag keep the tab strip and the thumbnail strip in step in both directions. Saving
 * first shows an ad, then swaps the two editing panels (llPart1, llPart2) for the result panel
 * (llPart3).
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.AppHolder
import com.dn.vi.app.base.app.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.dialog.ImageErrorDialog
import com.mc.cpyr.lib_camera.dialog.ImageHandleDialog
import com.mc.cpyr.lib_camera.dialog.TipsDialog
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.image.ImageUtils
import com.mc.cpyr.lib_camera.net.ImageArrResult
import com.mc.cpyr.lib_camera.net.ImgArr
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.viewmodel.CameraMainViewModel
import com.mc.cpyr.lib_common.base.ErrorState
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.util.ErrorToastHelper
import com.mc.cpyr.molule_change_background.ChangeBgAdHelper
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityEditBinding
import com.mc.cpyr.molule_change_background.sticker.DrawableSticker
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.mc.cpyr.molule_change_background.view.dialog.ShareDialog
import com.mc.cpyr.molule_change_background.viewmodel.edit.EditViewModel
import com.vellafen.admodule.config.AdConfig
import com.vellafen.openlib.startup.ClickUtilsKt
import com.vellafen.openlib.util.StatusBarUtil
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.EventReporter

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = "/change/background/edit")
class ChangeBgEditActivity : BaseActivity() {

    /**
     * True from a finger-down on the thumbnail list until a tab is tapped. Only while it is true
     * do scroll events move the tab indicator, so a scroll started by a tab tap does not feed back
     * into the tabs.
     */
    private var userScrolling = false
    private lateinit var thumbnailAdapter: ThumbnailAdapter
    private var imageList: ArrayList<ImgArr> = arrayListOf()
    /**
     * -1 means no thumbnail has been picked yet, so the first tap on any position, including 0,
     * counts as a change.
     */
    private var selectedIndex: Int = -1
    /**
     * Key is the tab index, value is [start, end) in the sorted thumbnail list, with end
     * exclusive. The whole map is replaced each time a new template list arrives.
     */
    private var tabToPositionMap: HashMap<Int, List<Int>> = HashMap()
    /**
     * Set together with pendingPosition by scrollToPosition when the target lies past the visible
     * range. The next scroll-state change then consumes the flag and aligns that item.
     */
    private var pendingScroll = false
    private var pendingPosition = 0
    private var lastVisibleItem = 0
    private val layoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    private val stickerView by lazy {
        binding.stickerView
    }
    /**
     * One lazily made instance, so dismissImageHandleDialog closes the same dialog that
     * showHandleAnimation opened.
     */
    private val imageHandleDialog by lazy {
        ImageHandleDialog()
    }
    private lateinit var currentImageUrl: String
    private lateinit var currentImageName: String
    private lateinit var selectFaceImage: String
    private lateinit var binding: ChangeBgActivityEditBinding

    private var tabIndex = 0

    private var bigImageIndex = 0

    /**
     * With this activity as the owner, NewInstanceFactory gives a view model scoped to this screen
     * that survives configuration changes.
     */
    private val mainViewModel: CameraMainViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(CameraMainViewModel::class.java)
    }

    private val editViewModel: EditViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EditViewModel::class.java)
    }

    private fun bindClickListeners() {
        // The result panel llPart3 being VISIBLE means the picture was already saved, so back
        // leaves at once. While editing, llPart3 is INVISIBLE and back asks for confirmation
        // first. Any other visibility does nothing.
        ClickUtilsKt.setOnceClickListener(binding.btnBack) {
            when {
                binding.llPart3.visibility == View.VISIBLE -> {
                    EventTracker.instance.trackBackgroudSavePageReturn()
                    finish()
                }
                binding.llPart3.visibility == View.INVISIBLE -> {
                    EventTracker.instance.trackBackgroudCutoutPageReturn()
                    showTipsDialog(getString(R.string.change_bg_exit_tip1), getString(R.string.change_bg_exit_tip2))
                }
            }

        }
        ClickUtilsKt.setOnceClickListener(binding.editImagePart2.btnCancel) {
            EventTracker.instance.trackBackgroudCutoutCannelClick()
            showTipsDialog(getString(R.string.change_bg_exit_tip1), getString(R.string.change_bg_exit_tip2))
        }
        ClickUtilsKt.setOnceClickListener(binding.editImagePart2.btnInputPicture) {
            EventTracker.instance.trackBackgroudCutoutAddClick()
            GalleryDialogFragment.FACTORY.newInstance("ChangeBgEditActivity")
                .showForResult(supportFragmentManager, "GalleryDialogFragment")
                .subscribe(IgnoreIntegerConsumer)
        }
        ClickUtilsKt.setOnceClickListener(binding.editImagePart2.btnSavePicture) {
            EventTracker.instance.trackBackgroudCutoutSaveClick()
            EventTracker.instance.trackBackgroudSavePageShow()
            // The save block is handed to the ad and runs only once AdCloseCallback sees CLOSE. If
            // the ad never reports CLOSE, nothing is saved.
            showCallbackDialog("bc_video") {
                lifecycleScope.launch{
                    // The same bitmap is published to the view model's resultBitmap and written to
                    // the gallery.
                    val stickerBitmap = stickerView.createBitmap()
                    editViewModel.resultBitmap.postValue(stickerBitmap)
                    val result = ImageUtils.saveToGallery(this@ChangeBgEditActivity, stickerBitmap)
                    // On success the editing panels hide and the result panel shows. The stickers
                    // are locked so the saved layout cannot be dragged until "go on edit" reverses
                    // all three panels and unlocks them.
                    if(result){
                        binding.llPart1.visibility = View.INVISIBLE
                        binding.llPart2.visibility = View.INVISIBLE
                        binding.llPart3.visibility = View.VISIBLE
                        ChangeBgAdHelper.showAd(binding.editImagePart3.changeBgEditAd, "bczp_msg", AdConfig(true), this@ChangeBgEditActivity)
                        stickerView.setLocked(true)
                        Toast.makeText(AppHolder.getContext(), "已保存在系统相册", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(AppHolder.getContext(), "保存失败", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
        ClickUtilsKt.setOnceClickListener(binding.editImagePart3.btnGoOnEdit) {
            EventTracker.instance.trackBackgroudSaveGoonClick()
            binding.llPart1.visibility = View.VISIBLE
            binding.llPart2.visibility = View.VISIBLE
            binding.llPart3.visibility = View.INVISIBLE
            stickerView.setLocked(false)
        }
        ClickUtilsKt.setOnceClickListener(binding.editImagePart3.btnSharePicture) {
            CameraLogger.logger.debug("name = ${AppProxy.mcPackageName()}")
            // Sharing is offered only when the host package name matches this one value. Every
            // other package gets a toast instead.
            if(AppProxy.mcPackageName() == "com.mc.cpyr.mhds"){
                EventTracker.instance.trackBackgroudSaveShareClick()
                val dialog = ShareDialog.newInstance()
                dialog.showForResult(supportFragmentManager, "shareDialog")
            }else{
                ErrorToastHelper.showToast("暂不支持分享功能")
            }
        }
    }

    private fun dismissImageHandleDialog(){
        imageHandleDialog.dismissDialog()
    }

    // 按类型分组，记录每个 Tab 对应的起止位置
    private fun buildTabToPositionMap(imgArr: List<ImgArr>): HashMap<Int, List<Int>> {
        // Example: types in order A, A, B, C, C, C give {0: [0, 2], 1: [2, 3], 2: [3, 6]}. Each
        // end equals the next start.
        val map = HashMap<Int, List<Int>>()
        // groupBy keeps keys in the order they are first met, so group indexes follow the list's
        // own order. The caller sorts by typeSort for that reason.
        val grouped = imgArr.groupBy { it.type }

        var index = 0
        var lastPos = 0

        for ((_, arrImgArr) in grouped) {
            val start = lastPos
            val end = lastPos + arrImgArr.size
            map[index] = listOf(start, end)
            lastPos = end
            index++
        }
        return map
    }

    private fun observeViewModels() {
        // Reading currentImageUrl throws if onInit got no extras, because the lateinit field
        // is then never set.
        MainScope().launch {
            // Shows the background passed at launch before any thumbnail has been chosen.
            Glide.with(this@ChangeBgEditActivity)
                .load(currentImageUrl)
                .into(binding.imageBg)
        }

        editViewModel.backgroundUrl.observe(this) {
            MainScope().launch {
                // Using the current drawable as placeholder keeps the old background on screen
                // while the new one loads. A failed load falls back to the holder image.
                Glide.with(this@ChangeBgEditActivity)
                    .load(it)
                    .dontAnimate()
                    .placeholder(binding.imageBg.drawable)
                    .error(R.drawable.change_bg_image_holder)
                    .into(binding.imageBg)
            }
        }

        editViewModel.imageTitle.observe(this) {
            binding.title.text = it
        }

        editViewModel.faceImage.observe(this){
            EventTracker.instance.trackBackgroudCutoutLoadingShow()
            CameraLogger.logger.debug("压缩图片后交给Tx接口处理")
            showHandleAnimation()
            // This runs when onInit posts the selected face image, and starts the cut-out with
            // the loading dialog shown.
            editViewModel.processFaceImage(this, it, 0, -1)
        }

        editViewModel.uploadResult.observe(this){
            // Only a successful upload passes its url on to the next processing step. Any other
            // result is ignored by this observer.
            if (it != null && it.isSuccess()){
                editViewModel.handleFaceImageUrl(it.data?.url!!)
            }
        }

        editViewModel.processedImage.observe(this){
            // Dismissed first, so the loading dialog closes whether or not the result is usable.
            dismissImageHandleDialog()
            if (it.isNullOrEmpty()){
                CameraLogger.logger.debug("图片不合规范")
            }else{
                CameraLogger.logger.debug("观察到tx处理后的结果展示")
                // A non-empty result is decoded from base64 into a bitmap and added as a new
                // sticker. Each successful cut-out therefore adds another sticker rather than
                // replacing the previous one.
                val bitmap = ImageUtils.decodeBase64ToBitmap(it)
                val newDrawable = BitmapDrawable(resources, bitmap)
                stickerView.addSticker(DrawableSticker(newDrawable))
            }
        }

        editViewModel.state.observe(this){
            when (it) {
                is ErrorState -> {
                    CameraLogger.logger.debug("error msg = ${it.message}")
                    // Closes the loading dialog, then shows the error dialog. Any result other
                    // than RESULT_CANCEL reopens the gallery picker so another photo can be
                    // chosen.
                    dismissImageHandleDialog()
                    ImageErrorDialog.newInstance()
                        .showForResult(supportFragmentManager, "ImageErrorDialog")
                        .subscribeBy { result ->
                            if (result != TipsDialog.RESULT_CANCEL) {
                                GalleryDialogFragment.FACTORY.newInstance("ChangeBgEditActivity")
                                    .showForResult(supportFragmentManager, "GalleryDialogFragment")
                                    .subscribe(IgnoreIntegerConsumer)
                            }
                        }
                }
                else -> {}
            }
        }


    }

    private fun observeImageList() {
        // The joined view model loads the templates when it is made.
        mainViewModel.wallPaperLiveData.observe(this) {
            mainViewModel.updateWallPaper(it)
            Log.d("ChangeBgMainActivity", "imageArr = ${it.imgArr.firstOrNull()} ")
            // The thumbnails follow the tabs' order (typeSort), so each tab's group starts where
            // the map says.
            val inTabOrder = it.imgArr.sortedBy { img -> img.typeSort.toInt() }
            // The adapter list and the position map are built from the same sorted list, so map
            // positions match adapter positions.
            thumbnailAdapter.setList(inTabOrder)
            tabToPositionMap = buildTabToPositionMap(inTabOrder)
        }
        mainViewModel.tabListLiveData.observe(this){
           setupTabs(it)
        }
    }

    private fun setupTabs(tabNames: List<String>){
        // Tabs are appended in order; tab i lines up with the group i from buildTabToPositionMap,
        // both in typeSort order.
        for (name in tabNames) {
            // Tabs are added once per tabListLiveData emission.
            val tab = binding.editImagePart1.tabLayout.newTab()
            tab.setText(name)
            binding.editImagePart1.tabLayout.addTab(tab)
        }

        binding.editImagePart1.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {

                EventTracker.instance.trackBackgroudCutoutTabClick()
                p0?.let {
                    EventReporter.INSTANCE.report("Z_backgroud_cutout_tab_click", mapOf("from" to it.text.toString()))
                }


                // 根据Tab点击事件跳转到对应的图片位置
                userScrolling = false
                // userScrolling is cleared before scrolling so the onScrolled calls this scroll
                // causes do not move the indicator. Scrolling then goes to the start of the tapped
                // tab's group. If the map has no entry for this tab yet, nothing scrolls.
                val value = p0?.position!!
                CameraLogger.logger.debug("")
                tabToPositionMap.filterKeys { it == value }.forEach { (_, value) ->
                    CameraLogger.logger.debug("value =  ${value[0]}")
                    binding.editImagePart1.thumbnailRecycleView.smoothScrollToPosition(value[0])
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

        })
    }

    private fun setupThumbnailList() {
        // The adapter is created over imageList, and clicks read names and urls from imageList by
        // position.
        thumbnailAdapter = ThumbnailAdapter(imageList)
        binding.editImagePart1.thumbnailRecycleView.adapter = thumbnailAdapter
        binding.editImagePart1.thumbnailRecycleView.layoutManager = layoutManager
        // 增加图片对齐功能
        val snapHelper = LinearSnapHelper()
        // The snap helper settles a fling with the nearest item centred instead of stopping
        // between items.
        snapHelper.attachToRecyclerView(binding.editImagePart1.thumbnailRecycleView)
        // 缩略图点击事件
        thumbnailAdapter.setOnItemClickListener { adapter, view, position ->
            CameraLogger.logger.debug("当前点击的是 $position")
            // Tapping the already selected thumbnail does nothing. Otherwise the adapter marks the
            // new position and redraws every row. The posted url and name reach the backgroundUrl
            // and imageTitle observers, which update the background and title.
            if (selectedIndex != position) {
                EventTracker.instance.trackBackgroudCutoutPhotoClick()
                EventReporter.INSTANCE.report("Z_backgroud_cutout_photo_click", mapOf("from" to imageList[position].name))
                (adapter as ThumbnailAdapter).setSelectedPosition(position)
                selectedIndex = position
                adapter.notifyDataSetChanged()
                editViewModel.backgroundUrl.postValue(imageList[position].url)
                editViewModel.imageTitle.postValue(imageList[position].name)
            }
        }

        // 手指按下时标记为用户滑动，滑动时联动 Tab
        binding.editImagePart1.thumbnailRecycleView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Returns false so the touch still reaches the RecyclerView's own scrolling; the
                // listener only records that the user started the drag.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    userScrolling = true
                }
                return false
            }
        })

        val onRvScrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on any scroll-state change while the flag is set. The flag is cleared
                // before the call so the retry happens only once.
                if (pendingScroll) {
                    pendingScroll = false
                    scrollToPosition(layoutManager, recyclerView, pendingPosition)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (userScrolling) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // The last visible item selects the group whose [start, end) range holds it.
                    val visibleItems = tabToPositionMap.filter { (_, value) -> value[0] <= lastVisibleItem && value[1] > lastVisibleItem }
                    for ((key, _) in visibleItems) {
                        CameraLogger.logger.debug("key =  $key")
                        // 同步选中对应的 Tab
                        binding.editImagePart1.tabLayout.setScrollPosition(key, 0f, true)
                    }
                    this@ChangeBgEditActivity.lastVisibleItem = firstVisibleItem
                }
            }
        }
        binding.editImagePart1.thumbnailRecycleView.addOnScrollListener(onRvScrollListener)
    }

    private fun showCallbackDialog(posId: String, callback: () -> Unit) {
        // AdLoader shows the ad for posId and passes each status to AdCloseCallback, which runs
        // callback only on CLOSE.
        AdLoader.showAd(posId, this.supportFragmentManager, AdCloseCallback(callback)::accept)
    }

    private fun showTipsDialog(title: String, localMessage: String) {

        EventTracker.instance.trackBackgroudCutoutQuitpopupsShow()
        // Any result other than RESULT_CANCEL confirms leaving, and the activity finishes.
        TipsDialog.newInstance(title, localMessage)
            .showForResult(supportFragmentManager, "TipsDialog2")
            .subscribeBy { result ->
                if (result != TipsDialog.RESULT_CANCEL) {
                    finish()
                }
            }

    }

    private fun showHandleAnimation() {
        imageHandleDialog
            .showForResult(supportFragmentManager, "imageHandleAni")
    }

    /**
     * Scrolls so item n ends at the left edge where possible. For example, with items 3 to 7
     * visible, n = 2 scrolls straight to it, and n = 5 scrolls by the left offset of child 2.
     */
    fun scrollToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView, n: Int) {
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n)
        } else if (n <= lastItem) {
            // getChildAt counts from the first visible child, so index n - firstItem is item n.
            // Scrolling by its left offset moves it to the left edge.
            val left = mRecyclerView.getChildAt(n - firstItem).left //目标项左侧离RecyclerView左侧的距离
            mRecyclerView.smoothScrollBy(left, 0)
        } else {
            // smoothScrollToPosition only brings an off-screen item into view. The pending fields
            // make the next scroll-state change call this method again, now taking the
            // visible-item branch to align it left.
            mRecyclerView.smoothScrollToPosition(n)
            pendingPosition = n
            pendingScroll = true
        }
    }

    private fun init() {
        StatusBarUtil.setTransparent(window)
        // 布局延伸到状态栏并使用浅色状态栏
        val decorView = window.decorView
        // The layout extends under the status bar, and the light-status-bar flag switches the
        // status-bar icons to dark.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        decorView.systemUiVisibility = option
        // 事件埋点
        EventTracker.instance.trackBackgroudPhotoPageShow()
        stickerView.setLocked(false)
        stickerView.setConstrained(true)

        // setupThumbnailList must run before observeImageList, because the list observer calls
        // setList on the lateinit thumbnailAdapter.
        bindClickListeners()
        observeViewModels()
        setupThumbnailList()
        observeImageList()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // binding is set first because stickerView and every setup step read it.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        // Without extras nothing is posted, so no cut-out starts.
        intent.extras?.let {
            tabIndex = it.getInt("tab_index")
            CameraLogger.logger.debug("tabIndex 为 = $tabIndex")

            bigImageIndex = it.getInt("big_image_index")
            CameraLogger.logger.debug("bigImageIndex = $bigImageIndex")

            // getString gives null for a missing key, and toString turns that into the text "null"
            // rather than leaving a Kotlin null.
            currentImageUrl = it.getString("current_image_url").toString()
            CameraLogger.logger.debug("图片链接为 = $currentImageUrl")

            currentImageName = it.getString("current_image_name").toString()
            CameraLogger.logger.debug("图片名称为 = $currentImageName")

            selectFaceImage = it.getString("select_face_image").toString()
            CameraLogger.logger.debug("选中待抠图的图片链接为 = $selectFaceImage")

            // Posted values reach the observers registered later in init. The faceImage value
            // starts the cut-out, and the name becomes the title.
            editViewModel.faceImage.postValue(selectFaceImage)
            editViewModel.imageTitle.postValue(currentImageName)
        }
        init()
    }
}
