/*
 * Inflates the unlock prompt layout and, once the activity is created, wires its two views through
 * close, which stores a DialogInterface code as the result and dismisses.
 */
package com.mc.cpyr.lib_camera.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.R
import com.mc.cpyr.lib_camera.databinding.WallpaperSettingWithBtnDialogBinding
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog

/** Asks before a wallpaper is unlocked: the confirm button gives BUTTON_POSITIVE, closing BUTTON_NEGATIVE. */
class SettingDialog : BaseBindingDialog<WallpaperSettingWithBtnDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperSettingWithBtnDialogBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.wallpaper_setting_with_btn_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // In the platform's DialogInterface, BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, so
        // confirm leaves -1 and close leaves -2.
        close(R.id.wallpaper_setting_confirm, DialogInterface.BUTTON_POSITIVE)
        close(R.id.wallpaper_setting_close, DialogInterface.BUTTON_NEGATIVE)
    }

    private fun close(id: Int, result: Int) {
        binding.root.findViewById<View>(id).setOnClickListener {
            // The result is stored before dismissing so it is already set when the dialog closes.
            setResult(result)
            dismissAllowingStateLoss()
        }
    }
}
