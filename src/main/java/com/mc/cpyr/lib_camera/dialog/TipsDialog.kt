/*
 * A non-cancelable two-button prompt. newInstance packs the title and sub-title into the fragment
 * arguments, onActivityCreated copies them into the bound TextViews and attaches the buttons, and
 * close records the chosen code before dismissing.
 */
package com.mc.cpyr.lib_camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.databinding.MagicDialogTipsBinding
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog

/** A question with a title and a sub-title: confirm gives [RESULT_CONFIRM], cancel [RESULT_CANCEL]. */
class TipsDialog : BaseBindingDialog<MagicDialogTipsBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicDialogTipsBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.magic_dialog_tips, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches no longer dismiss it, so from the UI the buttons are
        // the only way to close it.
        isCancelable = false
        // If arguments are absent, the text is set to null, which TextView shows as empty.
        binding.magicTipsTitle.text = arguments?.getString(KEY_TITLE)
        binding.magicTipsSubTitle.text = arguments?.getString(KEY_SUB_TITLE)
        binding.magicTipsConfirm.setOnClickListener { close(RESULT_CONFIRM) }
        binding.magicTipsCancel.setOnClickListener { close(RESULT_CANCEL) }
    }

    private fun close(result: Int) {
        setResult(result)
        dismissAllowingStateLoss()
    }

    companion object {
        const val RESULT_CANCEL = -1
        const val RESULT_CONFIRM = -3
        /**
         * Private keys: only newInstance writes them and only onActivityCreated reads them.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "sub_title"

        @JvmStatic
        fun newInstance(title: String, subTitle: String): TipsDialog = TipsDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUB_TITLE, subTitle)
            }
        }
    }
}
