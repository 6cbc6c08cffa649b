/*
 * A shared click handler for the lottery icon records the click, dispatches it with the ICON
 * source, and then hands it to ClickActionHelper.
 */
package com.mc.cpye.vest.base.view

import android.view.View
import com.mc.cpyr.lib_common.util.ActionDispatcher
import com.mc.cpyr.lib_common.util.ClickSource
import com.mc.cpyr.lib_common.data.EventTracker
import com.mc.cpyr.lib_common.helper.ClickActionHelper

internal object IconClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.INSTANCE.homeLotteryClick()
        ActionDispatcher.dispatch(ClickSource.ICON)
        ClickActionHelper.handleClick()
    }
}
