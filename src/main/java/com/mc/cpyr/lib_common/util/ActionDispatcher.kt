package com.mc.cpyr.lib_common.util

/**
 * Keeps the reward-game scene the user has entered, for the actions that follow in it.
 */
object ActionDispatcher {
    var scene: AdState? = null
        private set

    fun dispatch(state: AdState) {
        scene = state
    }
}
