package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.ViewGroup
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder

/**
 * Puts the game header (balance, back to the money home, withdraw) into a game page's toolbar.
 */
class HeaderController {
    var gameHeader: GameHeader? = null
        private set

    fun attach(context: Context, container: ViewGroup) {
        val header = GameHeaderView(context)
        header.setMoney(RewardConfigHolder.instance.getMyMoney() + '元')
        container.addView(header.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        gameHeader = header
    }
}
