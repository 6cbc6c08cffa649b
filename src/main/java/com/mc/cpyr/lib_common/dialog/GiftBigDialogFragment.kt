/*
 * Shows a money award and the player's balance, both formatted through RewardConfigHolder, and
 * answers -3 when countDownView is clicked. newInstance stores the amount under KEY_MONEY;
 * onActivityCreated reads it back, as 0 when arguments or the key are absent, then fills the
 * title, value and subtitle texts.
 */
package com.mc.cpyr.lib_common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.binding.CountDownDialogBinding
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder

/**
 * A game's gift bag: shows the amount won and the balance; the close button counts down first,
 * then closes it (result -3).
 */
class GiftBigDialogFragment : BaseBindingDialog<CountDownDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CountDownDialogBinding =
        CountDownDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val money = arguments?.getFloat(KEY_MONEY) ?: 0f
        val holder = RewardConfigHolder.instance
        getBinding().titleText.setText(R.string.game_award_gift_title)
        // Reads "+", the formatted amount, then the unit string with no space between.
        getBinding().valueText.text = "+" + holder.formatMoney(money) + getString(R.string.libcommon_money_unit)
        // The balance comes from the holder at the moment the dialog is set up and is not
        // refreshed afterwards.
        getBinding().subtitleText.text = getString(R.string.libcommon_my_money) + " " + holder.getMyMoney()
        getBinding().countDownView.setOnClickListener {
            setResult(-3)
            // dismissAllowingStateLoss lets the click close the dialog even after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_MONEY = "award_money"

        fun newInstance(money: Float) = GiftBigDialogFragment().apply {
            arguments = Bundle().apply { putFloat(KEY_MONEY, money) }
        }
    }
}
