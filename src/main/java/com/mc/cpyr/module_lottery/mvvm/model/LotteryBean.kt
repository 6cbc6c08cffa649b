package com.mc.cpyr.module_lottery.mvvm.model

import com.mc.cpyr.lib_common.entity.BaseEntity

/**
 * The lottery wheel's saved state: spins left today, the auto-lottery switch and the bonus red
 * packets (each once).
 */
class LotteryBean @JvmOverloads constructor(
    var autoNum: Int = DAILY_SPINS,
    var isAutoLottery: Boolean? = false,
    var items: MutableList<Item> = mutableListOf(Item(5), Item(15), Item(30))
) : BaseEntity() {

    /** A new day: the day's spins and every bonus red packet again. */
    override fun reset() {
        super.reset()
        autoNum = DAILY_SPINS
        // Items keep their type and order; only the taken flag is cleared.
        items.forEach { it.isAvailable = true }
    }

    /** A bonus red packet of [type] (its award), available until it is taken. */
    class Item @JvmOverloads constructor(var type: Int = 0, var isAvailable: Boolean = true)

    companion object {
        /**
         * The spins a new bean starts with, which reset restores each time.
         */
        const val DAILY_SPINS = 50
    }
}
