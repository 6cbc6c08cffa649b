/*
 * Confirmation dialog whose agree button hands the dialog to WelcomeFragment.accept, sharing the
 * welcome step's time stamp and -1 result, while back reports 0 and dismisses.
 */
package com.vellafen.openlib.ui.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.vellafen.openlib.databinding.OpenDialogWelcomeConfirmBinding

/**
 * Asked after the welcome step was declined: agreeing records the acceptance and gives -1, going
 * back gives 0.
 */
class WelcomeConfirmDialogFragment : BaseDialogFragment<OpenDialogWelcomeConfirmBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OpenDialogWelcomeConfirmBinding {
        // Not cancelable, so only its two buttons close it.
        isCancelable = false
        val binding = OpenDialogWelcomeConfirmBinding.inflate(inflater, container, false)
        binding.confirmAgree.setOnClickListener { WelcomeFragment.accept(this) }
        binding.confirmBack.setOnClickListener {
            setResult(0)
            dismiss()
        }
        return binding
    }

    companion object {
        /**
         * Returns the base type, so callers see only BaseDialogFragment<*>.
         */
        @JvmStatic
        fun newInstance(): BaseDialogFragment<*> = WelcomeConfirmDialogFragment()
    }
}
