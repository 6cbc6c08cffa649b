/*
 * Inflates its layout with DataBindingUtil and, once the activity exists, wires the
 * wallpaper_success_ok view by id, because the binding exposes no child views.
 */
package com.mc.cpyr.lib_camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.R
import com.mc.cpyr.lib_camera.databinding.WallpaperAdSettingSuccessDialogBinding
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog

/** Tells that the wallpaper was set; the button closes it. */
class AdOkDialog : BaseBindingDialog<WallpaperAdSettingSuccessDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperAdSettingSuccessDialogBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.wallpaper_ad_setting_success_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dismissAllowingStateLoss still closes the dialog if the host's state has already been
        // saved, where dismiss would throw.
        binding.root.findViewById<View>(R.id.wallpaper_success_ok).setOnClickListener { dismissAllowingStateLoss() }
    }
}
