/*
 * Shows the new user the four effects as buttons in a list. While the unlock flag in MMKV is
 * unset, each button looks locked and a tap plays a reward video. Only a SUCCESS result stores the
 * flag and goes on to the effect. Once the flag is set, a tap opens the camera preview directly.
 * Every open records the effect in CameraSession before navigating and then closes the dialog.
 */
package com.mc.cpyr.module_magic_camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.CameraEffect
import com.mc.cpyr.lib_camera.CameraSession
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.adapter.FunctionButtonAdapter
import com.mc.cpyr.module_magic_camera.databinding.MagicDialogNewUserRecommendBinding
import com.mc.cpyr.module_magic_camera.entity.RecommendEntity
import com.tencent.mmkv.MMKV
import com.vellafen.api.core.ad.helper.status.AdShowResult

/**
 * The new user's welcome: the four effects, locked until a reward video is watched once (the
 * unlock is kept); an unlocked effect opens the camera preview with it.
 */
class NewUserRecommendDialog : BaseBindingDialog<MagicDialogNewUserRecommendBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicDialogNewUserRecommendBinding =
        MagicDialogNewUserRecommendBinding.inflate(inflater, container, false)

    /**
     * Read from storage on each access and false when never written, so a value stored by another
     * screen is picked up.
     */
    private val unlocked: Boolean get() = MMKV.defaultMMKV().decodeBool(KEY_UNLOCKED, false)

    private fun items(): MutableList<RecommendEntity> {
        val open = unlocked
        // Every entry shares one state: all four are either locked or unlocked, with matching
        // text, text colour and background.
        val text = getString(if (open) R.string.magic_recommend_try else R.string.magic_recommend_unlock)
        // color is an already resolved colour value, while bg stays a resource id; RecommendEntity
        // receives them in those forms.
        val color = ContextCompat.getColor(requireContext(), if (open) R.color.magic_btn_unlocked_text else R.color.magic_btn_locked_text)
        val bg = if (open) R.color.magic_btn_unlocked_bg else R.color.magic_btn_locked_bg
        // The list order is the order shown: childhood, gender swap, cartoon, age change. mapTo
        // into an ArrayList gives the mutable list that the method returns.
        return listOf(
            CameraEffect.BACK_CHILDHOOD to R.drawable.bg_magic_camera_back_childhood,
            CameraEffect.SWAP_GENDER to R.drawable.bg_magic_camera_swap_gender,
            CameraEffect.CARTOON to R.drawable.bg_magic_camera_cartoon,
            CameraEffect.AGE_CHANGE to R.drawable.bg_magic_camera_age_change
        ).mapTo(ArrayList()) { (type, img) -> RecommendEntity(type, img, bg, R.drawable.magic_unlock_icon, color, text, open) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.instance.trackTiroPopupShow()
        // The list is built once here; a later unlock does not restyle it, because the dialog
        // closes as soon as an effect opens.
        val adapter = FunctionButtonAdapter(items())
        binding.recommendList.layoutManager = LinearLayoutManager(requireContext())
        binding.recommendList.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item's own unlock state decides the path, not a fresh read of the stored flag.
            if (item.isUnlockStatus) {
                EventTracker.instance.trackTiroPopupClick()
                open(item.type)
            } else {
                // A locked tap logs a click event for the chosen effect before the video is
                // offered.
                when (item.type) {
                    CameraEffect.SWAP_GENDER -> EventTracker.instance.trackHomeGender1Click()
                    CameraEffect.CARTOON -> EventTracker.instance.trackHomeCartoon1Click()
                    CameraEffect.BACK_CHILDHOOD -> EventTracker.instance.trackHomeChildhood1Click()
                    CameraEffect.AGE_CHANGE -> EventTracker.instance.trackHomeAged1Click()
                }
                // Any result other than SUCCESS leaves the dialog open and the flag unwritten, so
                // the next tap offers the video again.
                AdLoader.showRewardAd("home_recommend_video", requireFragmentManager()) {
                    if (it == AdShowResult.SUCCESS) {
                        // Written before opening, so the preview and later screens see the effects
                        // as unlocked.
                        MMKV.defaultMMKV().encode(KEY_UNLOCKED, true)
                        open(item.type)
                    }
                }
            }
        }
        // Closing leaves the stored flag as it is.
        binding.recommendClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun open(type: CameraEffect) {
        // Set first so the preview page reads the chosen effect when it starts.
        CameraSession.selectType(type)
        ARouter.getInstance().build("/photo/preview").navigation(activity)
        // Allows state loss, so dismissing right after navigation does not throw if the state was
        // already saved.
        dismissAllowingStateLoss()
    }

    companion object {
        /** Read by the result page too: the new user's effects were unlocked. */
        const val KEY_UNLOCKED = "home_recommend_ad_lock_status"
    }
}
