package com.mc.cpyr.lib_common.reward;

import com.mc.cpyr.lib_common.dialog.RewardType;

/**
 * Told of a reward as soon as it is decided: its amount, the level it was drawn for and its type.
 */
public interface RewardListener {
    void onRewardResult(float amount, int level, RewardType type);
}
