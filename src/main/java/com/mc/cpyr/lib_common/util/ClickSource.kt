package com.mc.cpyr.lib_common.util

/**
 * Where the user's last reward-game action came from; the dialogs and ads that follow report their
 * events by it.
 */
enum class ClickSource {
    ICON,
    LOOK_VIDEO,
    MAKE_MONEY,
    OPEN_RED_PACKET,
    RED_PACKET,
    SUSPENSE,
    TASK,
    GOD_WEALTH,
    WATCH_VIDEO,
    LUCKY_RED_PACKAGE,
    WACHT_VIDEO_CUSTOM
}
