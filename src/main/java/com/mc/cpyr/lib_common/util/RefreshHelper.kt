package com.mc.cpyr.lib_common.util

import android.content.Context
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder

/**
 * After a game has paid out: every screen that shows the balance is told the current one.
 */
object RefreshHelper {
    fun refresh(context: Context) {
        val holder = RewardConfigHolder.instance
        // This republishes the stored balance even when it has not changed, so observers redraw;
        // it must run on the main thread.
        holder.moneyData.value = holder.getBalance()
    }
}
