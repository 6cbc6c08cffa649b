package com.mc.cpyr.lib_common.util

/**
 * The reward-game scene the user is in.
 */
enum class AdState {
    CORNUCOPIA,
    /**
     * Only LOTTERY gets per-source ad events in ActionDispatcher.
     */
    LOTTERY,
    PHRASE,
    SCRATCH
}
