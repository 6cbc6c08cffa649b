/*
 * Holds the task icons' drawable ids as constants; the private constructor keeps the class from
 * being instantiated.
 */
package com.mc.cpyr.lib_coremodel;

/**
 * Icons of the daily money tasks.
 */
public final class TaskImages {
    public static final int extraReward = R.drawable.task_extra_reward;
    public static final int redPacketReward = R.drawable.task_red_packet_reward;
    public static final int wallpaperReward = R.drawable.task_wallpaper_reward;
    public static final int dailyFreeReward = R.drawable.task_daily_free_reward;
    public static final int signInReward = R.drawable.task_sign_in_reward;

    private TaskImages() {
    }
}
