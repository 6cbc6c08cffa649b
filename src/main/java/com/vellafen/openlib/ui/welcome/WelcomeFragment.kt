package com.vellafen.openlib.ui.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.vellafen.openlib.cache.AdPrefs
import com.vellafen.openlib.databinding.OpenFragmentWelcomeBinding

/**
 * The welcome step: agreeing to the user protocol records when it was accepted and gives -1;
 * disagreeing gives 0.
 */
class WelcomeFragment : BaseDialogFragment<OpenFragmentWelcomeBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OpenFragmentWelcomeBinding {
        // Not cancelable, so only agree or disagree close it.
        isCancelable = false
        val binding = OpenFragmentWelcomeBinding.inflate(inflater, container, false)
        binding.welcomeAgree.setOnClickListener { accept(this) }
        binding.welcomeDisagree.setOnClickListener {
            setResult(0)
            dismiss()
        }
        return binding
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseDialogFragment<*> = WelcomeFragment()

        /** Records the acceptance of the user protocol and closes [dialog] with -1. */
        internal fun accept(dialog: BaseDialogFragment<*>) {
            // Stamped first, so the acceptance is written before setResult(-1) and dismiss run.
            AdPrefs.getInstance().value.welcomeProtocolTime = System.currentTimeMillis()
            dialog.setResult(-1)
            dialog.dismiss()
        }
    }
}
