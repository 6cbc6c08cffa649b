package com.mc.cpyr.lib_common.helper

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dn.vi.app.base.app.AppHolder

/**
 * Opens the reward games from anywhere by the main screen's local actions: the money tab and the
 * lottery, idiom and scratch-card pages.
 */
object ClickActionHelper {
    /**
     * Only receivers registered with LocalBroadcastManager in this process get these actions, so
     * the strings must match theirs exactly.
     */
    private fun send(action: String) {
        LocalBroadcastManager.getInstance(AppHolder.getContext()).sendBroadcast(Intent(action))
    }

    fun go2Cornucopia() = send("wifi_action_money")

    /**
     * This is the same as go2Cornucopia: it opens the money tab.
     */
    fun dispatch() = go2Cornucopia()

    fun openLottery() = send("m_action_lottery")

    fun openIdiom() = send("m_action_phrase")

    fun openScratchCard() = send("m_action_scratch")

    /** The money home's lottery icon. */
    fun handleClick() = openLottery()

    /** The first game guide leads to the lottery wheel. */
    fun guideFirst() = openLottery()

    /** The second game guide leads to the idiom game. */
    fun guideSecond() = openIdiom()
}
