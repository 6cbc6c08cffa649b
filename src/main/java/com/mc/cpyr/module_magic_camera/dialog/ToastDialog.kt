/*
 * Shows a message from its arguments as a wrap-content dialog, coloured by a success flag;
 * newInstance is the way to fill those arguments.
 */
package com.mc.cpyr.module_magic_camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicDialogToastBinding

/** A short message, green when the step succeeded and red when it failed; a tap closes it. */
class ToastDialog : BaseBindingDialog<MagicDialogToastBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicDialogToastBinding =
        MagicDialogToastBinding.inflate(inflater, container, false)

    /**
     * Overrides the base dialog's width so the dialog is only as wide as its content.
     */
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, the dialog falls back to the fail colour and an empty message.
        val success = arguments?.getBoolean(KEY_SUCCESS) ?: false
        binding.toastMessage.text = arguments?.getString(KEY_MESSAGE)
        binding.toastMessage.setBackgroundColor(
            ContextCompat.getColor(requireContext(), if (success) R.color.magic_toast_success else R.color.magic_toast_fail)
        )
        // Tapping the message closes the dialog, even after its state has been saved.
        binding.toastMessage.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_SUCCESS = "success"

        /**
         * The values go into arguments, which survive re-creation of the fragment, unlike
         * constructor parameters.
         */
        fun newInstance(message: String, success: Boolean): ToastDialog = ToastDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putBoolean(KEY_SUCCESS, success)
            }
        }
    }
}
