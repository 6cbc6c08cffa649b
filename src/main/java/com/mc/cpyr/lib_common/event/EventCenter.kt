package com.mc.cpyr.lib_common.event

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import com.dn.vi.app.base.app.AppHolder

/** Asks the host screen for its pages, as the game helpers do: by a local broadcast. */
object EventCenter {
    const val ACTION_SHOW_MORE = "m_action_more"

    @JvmStatic
    fun showMore() {
        // This is a local broadcast, so only receivers registered in this app's process hear
        // ACTION_SHOW_MORE.
        LocalBroadcastManager.getInstance(AppHolder.getContext()).sendBroadcast(Intent(ACTION_SHOW_MORE))
    }
}
