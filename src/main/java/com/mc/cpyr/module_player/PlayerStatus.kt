package com.mc.cpyr.module_player

/** The states the video player reports. */
enum class PlayState {
    /**
     * Add new states at the end if ordinals or values() are relied on.
     */
    BUFFERING, READY, PLAYING, PAUSE, COMPLETE, ERROR, IDLE
}

/** One state change of the video player. */
data class PlayerStatus(val state: PlayState)
