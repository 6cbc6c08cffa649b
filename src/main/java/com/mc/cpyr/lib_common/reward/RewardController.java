package com.mc.cpyr.lib_common.reward;

import com.tz.gg.appproxy.WeightedRandomPool;

import kotlin.ranges.IntRange;

/**
 * Base of the reward dialog controllers: holds the amount range last drawn for the next reward.
 */
public abstract class RewardController {
    /**
     * This is null until setRange is called; it holds whatever the last draw stored.
     */
    private WeightedRandomPool.Item<IntRange> range;

    public final WeightedRandomPool.Item<IntRange> getRange() {
        return range;
    }

    public final void setRange(WeightedRandomPool.Item<IntRange> range) {
        this.range = range;
    }
}
