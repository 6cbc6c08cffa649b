package com.mc.cpyr.lib_camera.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.databinding.ChangeBgHandleImageAniDialogBinding

/** The busy dialog shown while a photo is worked on; it cannot be cancelled by the user. */
class ImageHandleDialog : BaseDialogFragment<ChangeBgHandleImageAniDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgHandleImageAniDialogBinding {
        // Back presses and outside taps do not close this dialog.
        isCancelable = false
        return DataBindingUtil.inflate(inflater, LayoutRes.change_bg_handle_image_ani_dialog, container, false)
    }

    /** Closes the dialog if it is shown. */
    fun dismissDialog() {
        // Does nothing when the fragment is not added, so a call before show or after closing is a
        // no-op.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
