package com.mc.cpyr.lib_common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.binding.SelfGoldBinding
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder

/**
 * A game's cash award: the amount is paid into the balance when the dialog opens; it shows the
 * amount and the new balance, and its button closes it (result -3).
 */
class DialSuccessDialogFragment : BaseBindingDialog<SelfGoldBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelfGoldBinding =
        SelfGoldBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val money = arguments?.getFloat(KEY_MONEY) ?: 0f
        val holder = RewardConfigHolder.instance
        holder.addBalance(money)
        getBinding().titleText.setText(R.string.game_award_cash_title)
        getBinding().valueText.text = "+" + holder.formatMoney(money) + getString(R.string.libcommon_money_unit)
        getBinding().goldView.setGoldNum(holder.getBalance())
        getBinding().actionButton.setText(R.string.libcommon_ok)
        getBinding().actionButton.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_MONEY = "award_money"

        fun newInstance(money: Float) = DialSuccessDialogFragment().apply {
            arguments = Bundle().apply { putFloat(KEY_MONEY, money) }
        }
    }
}
