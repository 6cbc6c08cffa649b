package com.mc.cpyr.lib_camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBinding

/** A question with a title and a subtitle: the result is -1 to stay, -3 to go on. */
class TipsDialog : BaseDialogFragment<ChangeBgDialogTipsBinding>() {
    companion object {
        const val RESULT_STAY = -1
        const val RESULT_CONFIRM = -3

        @JvmStatic
        fun newInstance(title: String, subTitle: String): TipsDialog = TipsDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("sub_title", subTitle)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgDialogTipsBinding {
        val binding: ChangeBgDialogTipsBinding = DataBindingUtil.inflate(inflater, LayoutRes.change_bg_dialog_tips, container, false)
        binding.tipsTitle.text = arguments?.getString("title")
        binding.tipsSubTitle.text = arguments?.getString("sub_title")
        setResult(RESULT_STAY)
        binding.tipsCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tipsConfirm.setOnClickListener {
            setResult(RESULT_CONFIRM)
            dismissAllowingStateLoss()
        }
        return binding
    }
}
