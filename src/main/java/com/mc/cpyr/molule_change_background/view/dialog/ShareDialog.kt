/*
 * A bottom dialog that sends the editor's composed bitmap to WeChat, either to moments or to a
 * contact. It reads the bitmap from the activity-scoped EditViewModel, so it shares whatever the
 * editor currently holds. A tracking event is logged when the dialog is shown and on each button,
 * and every button ends by dismissing the dialog.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.molule_change_background.databinding.ChangeBgDialogShareBinding
import com.mc.cpyr.molule_change_background.viewmodel.edit.EditViewModel
import com.mc.cpyr.wxsdk.WxShare

/** Shares the editor's saved picture to WeChat moments or to a WeChat contact. */
class ShareDialog : BaseDialogFragment<ChangeBgDialogShareBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ShareDialog = ShareDialog()
    }

    /**
     * Scoped to the activity, so this is the same EditViewModel instance the editor fills.
     */
    private val editViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(EditViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgDialogShareBinding {
        EventTracker.instance.trackBackgroudSaveFloatingShow()
        val binding = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        binding.btnMoments.setOnClickListener {
            EventTracker.instance.trackBackgroudSaveFloatingMomentsClick()
            share(true)
        }
        binding.btnContacts.setOnClickListener {
            EventTracker.instance.trackBackgroudSaveFloatingContactsClick()
            share(false)
        }
        binding.btnCancel.setOnClickListener {
            EventTracker.instance.trackBackgroudSaveFloatingCannelClick()
            // dismissAllowingStateLoss keeps a tap that arrives after state saving from throwing.
            dismissAllowingStateLoss()
        }
        return binding
    }

    private fun share(moments: Boolean) {
        val picture = editViewModel.resultBitmap.value
        // A missing bitmap and a false from shareImage both end in a short failure toast; the
        // dialog closes in either case.
        if (picture == null || !WxShare.shareImage(requireContext(), picture, moments)) {
            Toast.makeText(requireContext(), "分享失败", Toast.LENGTH_SHORT).show()
        }
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, to pin the dialog to the bottom of the
        // screen.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
