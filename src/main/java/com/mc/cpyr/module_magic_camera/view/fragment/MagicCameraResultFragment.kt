/*
 * Shows the outcome of a camera effect and lets the user switch between effect variants. When the
 * shared session publishes a successful capture, the fragment stores it, shows a blurred copy of
 * the source bitmap, rebuilds the horizontal list of entries and asks the view model for the
 * checked entry's result. The view model's string is decoded to a bitmap, cached on the entry it
 * was requested for, and shown only while that entry is still checked. items, selectedIndex and
 * requestedIndex are shared by the list, save, share and result handlers. Back presses, from the
 * icon or the system, open a guide dialog that routes either to a preview for another effect or to
 * the main screen.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.mc.cpyr.lib_camera.CameraSession
import com.mc.cpyr.lib_camera.CameraEffect
import com.mc.cpyr.lib_camera.dialog.TipsDialog
import com.mc.cpyr.lib_camera.image.ImageUtils
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.model.CameraResult
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.viewmodel.CameraResultViewModel
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.ext.ButtonAnimations
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.util.ErrorToastHelper
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.entity.ResultEntity
import com.mc.cpyr.module_magic_camera.adapter.TemplateImageAdapter
import com.mc.cpyr.module_magic_camera.dialog.MagicNewUserGuideDialog
import com.mc.cpyr.module_magic_camera.dialog.ToastDialog
import com.mc.cpyr.module_magic_camera.utils.BlurTransformation
import com.mc.cpyr.module_magic_camera.data.MagicCameraDataSource
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.AppProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/magic/camera/result")
class MagicCameraResultFragment: BaseBindingFragment<MagicFragmentResultBinding>() {

    /**
     * Stays null until resultLiveData delivers a successful result with a non-null bitmap; until
     * then loadResultData falls back to an empty path and BACK_CHILDHOOD.
     */
    private var cameraResult: CameraResult? = null

    /**
     * Default MMKV store; only its ad-lock flag is read, to decide whether the reward ad gate
     * appears.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Assigned in initLayout; the resultLiveData observer calls setNewData on it, so it must be
     * assigned before that observer first runs.
     */
    private lateinit var adapter: TemplateImageAdapter

    /**
     * Replaced as a whole when a new result arrives. Each entry carries isCheck, isSave, parameter
     * and a cached result, and the handlers treat the first checked entry as the current one.
     */
    private var items: MutableList<ResultEntity>  = mutableListOf()
    //显示结果图
    private var selectedIndex: Int = 1  //默认显示 数组的 第二个
    // The entry the last result request was made for.
    private var requestedIndex: Int = -1

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, scoped to this
     * fragment; the first access creates it.
     */
    private val resultViewModel: CameraResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            CameraResultViewModel::class.java
        )
    }
    /**
     * Lazily built around this fragment; every dialog method below shows its dialog through it.
     */
    private val dialogHelper by lazy { GameDialogControl(this) }

    override fun provideViewModel(): BaseViewModel = resultViewModel

    /**
     * Records only an analytics click for the effect and list position. Positions with no mapped
     * event, such as SWAP_GENDER at 0 or CARTOON at anything but 1, record nothing, as do all
     * other effects. Callers pass CameraSession.currentType, not the stored result's type.
     */
    private fun applyCameraAction(
        effect: CameraEffect,
        index: Int
    ) {
        when (effect) {
            CameraEffect.SWAP_GENDER -> when (index) {
                1 -> EventTracker.instance.trackGenderMaleClick() //换性别男
                2 -> EventTracker.instance.trackGenderFemaleClick() //换性别女
            }
            CameraEffect.BACK_CHILDHOOD -> when (index) {
                0 -> EventTracker.instance.trackChildhoodOimageClick() //回归童年原图
                1 -> EventTracker.instance.trackChildhood10Click() //回归童年10岁左右
                2 -> EventTracker.instance.trackChildhood20Click() //回归童年20岁左右
                3 -> EventTracker.instance.trackChildhood30Click() //回归童年30岁左右
            }
            CameraEffect.AGE_CHANGE -> when (index) {
                0 -> EventTracker.instance.trackAgedOimageClick() //改变年龄原图
                1 -> EventTracker.instance.trackAged50Click() //改变年龄50岁左右
                2 -> EventTracker.instance.trackAged60Click() //改变年龄60岁左右
                3 -> EventTracker.instance.trackAged70Click() //改变年龄70岁左右
                4 -> EventTracker.instance.trackAged80Click() //改变年龄80岁左右
            }
            CameraEffect.CARTOON -> when (index) {
                1 -> EventTracker.instance.trackCartoonMyselfClick() //卡通自己
            }
            else -> {}

        }

    }


    /**
     * Requests the result of the checked entry. For example, if items[2] is checked,
     * requestedIndex becomes 2 and items[2].parameter is sent. If no entry is checked, both values
     * are -1 and the request still goes out with -1. The tips mask is hidden at once, before any
     * response.
     */
    private fun loadResultData() {
        val imgPath = cameraResult?.imgPath ?: ""
        val cameraType = cameraResult?.cameraType ?: CameraEffect.BACK_CHILDHOOD
        // 1. 找到 isCheck==true 的 index
        val checkedIndex = items.indexOfFirst { it.isCheck  }
        // Saved before the request so the response observer can cache the bitmap on this entry
        // even if the user taps another entry meanwhile.
        requestedIndex = checkedIndex

        // 2. 取它的 parameter，找不到就用 -1
        val checkedParam: Long = if (checkedIndex != -1) {
            items[checkedIndex].parameter
        } else {
            -1
        }

        //请求接口
        resultViewModel.loadResult(cameraType, checkedParam, imgPath)
        // 关闭tips loading蒙板
        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): MagicFragmentResultBinding {
        return MagicFragmentResultBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Registers the session and result observers, sets up the list and buttons, loads the
     * result-page ad and takes over back presses.
     */
    override fun initLayout() {
        EventTracker.instance.trackResultPage() // 唯一打开拍照结果页面
        CameraSession.onEvent("Z_result_page_show")
        ARouter.getInstance().inject(this)

        // 初始化看视频按钮文字
        binding.cameraResultInc.cameraResultLookVideoBtn.text =
            if (AppProxy.instance.isVip()) "马上解锁" else "看视频马上解锁"
        // 看视频按钮脉动动画
        ButtonAnimations.pulse(
            binding.cameraResultInc.cameraResultLookVideoBtn,
            this,
            from = 1f,
            to = 1.3f,
            duration = 800L
        )
        // 监听拍照结果
        CameraSession.resultLiveData.observe(this) { cameraResult ->
            if (cameraResult != null && cameraResult.isSuccess()) {
                // A result without a bitmap is ignored, so whatever is on screen stays.
                if (cameraResult.getData()?.bitmap == null) return@observe
                this.cameraResult = cameraResult.getData()
                showResultBitmapView(this.cameraResult?.bitmap)
                // The new list replaces the old one, so earlier cached results and saved flags are
                // gone. The adapter is pointed at the same list the handlers read.
                items = MagicCameraDataSource.instance.getItemsFor(this.cameraResult)
                adapter.setNewData(items)
                binding.cameraResultInc.cameraResultFunctionTv.text = cameraResult.getData()?.cameraType?.label
                //观看视频解锁
                val homeRecommendAdUnLock = mmkv.decodeBool("home_recommend_ad_lock_status", false)
                if (!homeRecommendAdUnLock) {
                    showAdGate("scan_video") {
                        EventTracker.instance.trackResultAdShow()  // 广告显示
                        CameraSession.onEvent("Z_result_page_ad_vedio_show")
                    }
                }

                // Called after items is replaced, so the checked index refers to the new list.
                loadResultData()
            }
        }

        //返回
        binding.cameraResultInc.cameraResultBackIv.setOnClickListener {
            showNewUserGuideDialog()
        }

        //横向列表
        items = MagicCameraDataSource.instance.getItemsFor(cameraResult)
        adapter = TemplateImageAdapter(items)
        binding.cameraResultInc.cameraResultList.adapter = adapter
        binding.cameraResultInc.cameraResultList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A tap only shows what is already cached for that entry; it sends no new request.
        adapter.setOnItemClickListener { ad, view, position ->
            applyCameraAction(CameraSession.currentType, position)

            selectedIndex = position
            // 切换类型时即刻显示蒙板
            binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE

            //更换 选中item状态
            val checkedIndex = items.indexOfFirst { it.isCheck }
            // Clearing the old check before setting the new one leaves at most one entry checked,
            // as long as at most one was checked before.
            if (checkedIndex != -1) items[checkedIndex].isCheck = false
            items[position].isCheck = true

            //更换 显示结果图
            val isResult = items[selectedIndex].getResult()?.isResult() //是否有结果
            val resultImg = items[selectedIndex].getResult()?.getResultImg() //结果图
            // A null isResult counts as no result: the save and share buttons are hidden and the
            // blurred source is shown under the mask.
            if (isResult != true) {
                //没结果图
                binding.cameraResultInc.cameraResultBtnGroup.visibility = View.GONE
                showResultBitmapView(cameraResult?.bitmap)

            } else {
                //拿图
                if (resultImg != null) {
                    //设置 结果图
                    binding.cameraResultInc.cameraResultBtnGroup.visibility = View.VISIBLE
                    binding.cameraResultInc.cameraResultIv.setImageBitmap(resultImg)
                    // The mask is hidden only on this path, where a cached result image is shown.
                    binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
                } else {
                    showResultBitmapView(cameraResult?.bitmap)
                }

            }
            // The save button mirrors the tapped entry's isSave flag, which re-enables it for
            // entries not yet saved.
            if (items[selectedIndex].isSave) {
                binding.cameraResultInc.cameraResultSaveBtn.isEnabled = false
                binding.cameraResultInc.cameraResultSaveBtn.text = "已保存"
            } else {
                binding.cameraResultInc.cameraResultSaveBtn.isEnabled = true
                binding.cameraResultInc.cameraResultSaveBtn.text = "保存"
            }
            // Every row is redrawn because the check flag changed on two entries.
            ad.notifyDataSetChanged()
        }

        //保存
        binding.cameraResultInc.cameraResultSaveBtn.setOnClickListener { v ->
            //结果图的保存点击
            EventTracker.instance.trackResultSave() // 保存按钮点击
            CameraSession.onEvent("Z_result_page_save_click")

            val btn = v as AppCompatButton
            // Disabled at once so repeated taps do not save twice. When there is no result image
            // nothing else happens, and the button stays disabled until a list tap resets it.
            btn.isEnabled = false

            val resultImg = items[selectedIndex].getResult()?.getResultImg()
            CameraLogger.logger.d("点击保存 resultImg = $resultImg")
            if (resultImg != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val success = ImageUtils.saveToGallery(requireContext(), resultImg)
                    CameraLogger.logger.d("保存结果 = $success")
                    // 1. 找到当前选中的 item
                    val checked = items[selectedIndex]
                    // 2. 根据结果更新状态和文本
                    if(success) {
                        checked.isSave = true
                        btn.text = "已保存"
                        val message = getString(R.string.result_save_suc_tips)
                        showToastDialog(message, success)
                    } else {
                        checked.isSave = false
                        btn.text = "保存失败"
                        val message = getString(R.string.result_save_fail_tips)
                        showToastDialog(message, success)
                    }

                }
            }
        }

        //分享
        binding.cameraResultInc.cameraResultShareBtn.setOnClickListener {
            EventTracker.instance.trackResultShare() // 分享按钮点击
            CameraSession.onEvent("Z_result_page_share_click")

            // Uses the checked entry rather than selectedIndex; nothing happens when no entry is
            // checked.
            val checkedIndex = items.indexOfFirst { it.isCheck }
            if (checkedIndex != -1) {
                val item = items[checkedIndex]
                val bmp = item.getResult()?.getResultImg()
                if (bmp != null) {
                    // 暂无分享处理
                }
                val message = getString(R.string.result_fail_tips)
                ErrorToastHelper.showToast(message)
            }

        }

        //看广告解锁视频
        binding.cameraResultInc.cameraResultLookVideoBtn.setOnClickListener {
            EventTracker.instance.trackResultAdClick() // 广告点击
            CameraSession.onEvent("Z_result_page_ad_vedio_click")
            // The request is sent as soon as the button is tapped, alongside the reward ad, whose
            // success callback does nothing.
            loadResultData()
            showAdGate("age_video") {
                
            }
        }

        // A non-empty response is stored on the entry it was requested for, and shown only while
        // that entry is still the checked one.
        resultViewModel.resultImage.observe(this) { t ->
            //如果是空的话  说明拉取过程出现问题  显示失败
            if (t.isNullOrEmpty()) {
                // An empty response shows the mask again and leaves the buttons as they were.
                binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE
            } else {
                //结果bitmap
                val bitmap = ImageUtils.decodeBase64ToBitmap(t)

                //哪个check true 就显示哪个结果图
                val checkedIndex = requestedIndex
                // With requestedIndex at -1, nothing is cached and the bitmap is shown directly.
                if (checkedIndex != -1) {
                    items[checkedIndex].setResult(ResultEntity.ResultBean(true, bitmap))
                    // A response for an entry that is no longer checked is cached for a later tap
                    // but not shown.
                    if (!items[checkedIndex].isCheck) return@observe
                }

                // A blurred source still loading would land over the effect: it is dropped first.
                Glide.with(binding.cameraResultInc.cameraResultIv).clear(binding.cameraResultInc.cameraResultIv)
                binding.cameraResultInc.cameraResultIv.setImageBitmap(bitmap)
                //显示 保存 分享按钮
                binding.cameraResultInc.cameraResultBtnGroup.visibility = View.VISIBLE
            }
        }
        //结果页广告
        AdLoader.loadAd(
            "result_msg",
            binding.cameraResultInc.cameraResultAd,
            this
        ) { adStatus ->
            when (adStatus) {
                else -> {}
            }
        }

        // The callback starts enabled and is bound to this fragment's lifecycle, so while the
        // fragment is active, system back opens the guide dialog instead of the default back
        // action.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 展示弹窗
                showNewUserGuideDialog()
            }
        }
        // 从 Fragment 持有的 Activity 中拿到 dispatcher 并注册
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, callback)
    }


    /**
     * A null bitmap does nothing, and the mask stays as it was. Otherwise the mask is shown and a
     * blurred copy is loaded with Glide; the result observer clears this load before it sets the
     * effect image.
     */
    private fun showResultBitmapView(bitmap: Bitmap?) {
        if(bitmap != null) {
            // 打开tips loading蒙板
            binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE
            val blurTransformation = BlurTransformation(bitmap)
            // 图片加载框架
            Glide.with(binding.cameraResultInc.cameraResultIv)
                .load(blurTransformation.blur(40))
                .into(binding.cameraResultInc.cameraResultIv)
        }
    }


    /**
     * Hides the mask and shows a tips dialog; only the confirm event is handled, and it finishes
     * the host activity.
     */
    override fun showCheckFaceError(errMsg: String) {
        // 关闭检测蒙板
        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
        dialogHelper.run {
            val dialog = TipsDialog.newInstance(
                getString(R.string.loading_check_face_tips_title),
                getString(R.string.loading_check_face_tips_sub_title)
            )
            showDialog(dialog, requireFragmentManager(), "TipsDialog") { event ->
                when(event) {
                    // 确定
                    TipsDialog.RESULT_CONFIRM -> {
                        requireActivity().finish()
                    }
                }
            }
        }

    }

    /**
     * Event -2 goes to the main route. Events 0 to 3 select an effect and then open the preview,
     * so 2 selects CARTOON. Any other event opens the preview without changing the selected type.
     */
    private fun showNewUserGuideDialog() {
        dialogHelper.run {
            val cameraEffect = cameraResult?.cameraType
            // The label is empty when no result has arrived yet.
            val dialog = MagicNewUserGuideDialog.Companion.newInstance(cameraEffect?.label ?: "")
            showDialog(dialog, requireFragmentManager(), "NewUserGuideDialog") { event ->
                if (event != -2) {
                    CameraLogger.logger.d("这是啥= $event")
                    // 选择了功能，直接进入对应功能
                    val cameraEffect = when (event) {
                        0 -> {
                            CameraEffect.AGE_CHANGE
                        }
                        1 -> {
                            CameraEffect.BACK_CHILDHOOD
                        }
                        2 -> {
                            CameraEffect.CARTOON
                        }
                        3 -> {
                            CameraEffect.SWAP_GENDER
                        }
                        else -> {
                            null
                        }
                    }
                    cameraEffect?.apply {
                        CameraSession.selectType(this)
                    }
                    ARouter.getInstance().build("/photo/preview").navigation()
                }  else {
                    ARouter.getInstance().build("/app/main").navigation()
                }
            }
        }
    }

    /**
     * Shows a success or failure toast dialog; its callback ignores every event.
     */
    private fun showToastDialog(message: String, success: Boolean) {
        dialogHelper.run {
            val dialog = ToastDialog.newInstance(message, success)
            showDialog(dialog, requireFragmentManager(), "ToastDialog") { }
        }
    }

    /** 展示广告，广告状态满足时回调 */
    private fun showAdGate(
        adtype: String,
        onSuccess: () -> Unit
    ) {
        // Shown through childFragmentManager. Only AdShowResult.SUCCESS runs onSuccess, and every
        // other result is ignored.
        AdLoader.showRewardAd(
            adtype,
            childFragmentManager
        ) { ad ->
            when (ad) {
                AdShowResult.SUCCESS ->{
                    onSuccess()
                }
                else -> {}
            }
        }
    }

}
