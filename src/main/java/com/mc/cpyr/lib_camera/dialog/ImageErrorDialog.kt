/*
 * Inflates the image error layout and wires its two buttons while the binding is created,
 * recording a result before the user acts so a result is set even if retry is never pressed.
 */
package com.mc.cpyr.lib_camera.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogImageErrorBinding

/** The photo could not be used: the result is -1 to close, -3 to pick another photo. */
class ImageErrorDialog : BaseDialogFragment<ChangeBgDialogImageErrorBinding>() {
    companion object {
        /**
         * Takes no arguments: the dialog shows fixed content.
         */
        @JvmStatic
        fun newInstance(): ImageErrorDialog = ImageErrorDialog()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgDialogImageErrorBinding {
        val binding: ChangeBgDialogImageErrorBinding = DataBindingUtil.inflate(inflater, LayoutRes.change_bg_dialog_image_error, container, false)
        // Cancel is the default; only the retry listener below replaces it with confirm, reusing
        // TipsDialog's codes.
        setResult(TipsDialog.RESULT_CANCEL)
        binding.imageErrorClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.imageErrorRetry.setOnClickListener {
            setResult(TipsDialog.RESULT_CONFIRM)
            dismissAllowingStateLoss()
        }
        return binding
    }
}
