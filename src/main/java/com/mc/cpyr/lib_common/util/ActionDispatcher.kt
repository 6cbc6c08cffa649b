package com.mc.cpyr.lib_common.util

/**
 * Keeps the reward-game scene the user has entered and the source of the last action in it, for
 * the actions that follow.
 */
object ActionDispatcher {
    var scene: AdState? = null
        private set

    var source: ClickSource? = null
        private set

    fun dispatch(state: AdState) {
        scene = state
    }

    fun dispatch(click: ClickSource) {
        source = click
    }

    /**
     * This is the same as dispatch(click); both only overwrite the stored source.
     */
    fun recordClick(click: ClickSource) {
        dispatch(click)
    }

    /**
     * Hands the last recorded source to the block; nothing runs before an action was recorded.
     */
    fun dispatch(block: (ClickSource) -> Unit) {
        source?.let(block)
    }

    /**
     * A game's reward ad has shown: its event is reported for the game scene and where the user
     * came from.
     */
    fun onAdShowSuccess() {
        val tracker = com.mc.cpyr.lib_common.data.EventTracker.INSTANCE
        // Outside the lottery scene, and before any scene is set, only the one shared ad event is
        // reported.
        if (scene != AdState.LOTTERY) {
            tracker.videoadShowAll()
            return
        }
        // A null source, or any source not listed below, falls to the plain lottery event.
        when (source) {
            ClickSource.TASK -> tracker.taskLotteryVideoadShow()
            ClickSource.ICON -> tracker.iconLotteryVideoadShow()
            ClickSource.MAKE_MONEY -> tracker.makeMoneyLotteryVideoadShow()
            else -> tracker.lotteryVideoadShow()
        }
    }
}
