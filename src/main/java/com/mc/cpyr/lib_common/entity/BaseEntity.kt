package com.mc.cpyr.lib_common.entity

/**
 * A stored record of a reward game; reset() starts it over and stamps the time.
 */
open class BaseEntity @JvmOverloads constructor(var updateTime: Long = System.currentTimeMillis()) {
    open fun reset() {
        // Stamping the current time here keeps a later load on the same day from resetting the
        // record again.
        updateTime = System.currentTimeMillis()
    }
}
