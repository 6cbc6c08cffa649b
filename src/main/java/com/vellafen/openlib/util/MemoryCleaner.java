/*
 * Reads the system's memory figures through ActivityManager and turns them into a used-RAM
 * percentage; nothing here frees memory.
 */
package com.vellafen.openlib.util;

import android.app.ActivityManager;
import android.content.Context;

import com.dn.vi.app.base.app.AppHolder;

/**
 * The device's memory through ActivityManager.
 */
public final class MemoryCleaner {
    private MemoryCleaner() {
    }

    /** Percent of the RAM in use. */
    public static int getRamPercent() {
        ActivityManager manager = (ActivityManager) AppHolder.Companion.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Multiplies by 100 before dividing so integer maths keeps the value: 8 GB total with 2 GB
        // free gives 75. A zero total gives 0.
        return info.totalMem == 0 ? 0 : (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
