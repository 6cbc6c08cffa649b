package com.mc.cpyr.lib_common.util

import com.dn.vi.app.base.app.AppHolder

/** Converts dp to pixels at the screen's density. */
object DpUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * AppHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp.toFloat())
}
