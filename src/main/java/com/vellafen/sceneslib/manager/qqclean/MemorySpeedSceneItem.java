/*
 * Reuses SpeedSceneItem's process-killing task group and replaces only the info, so it has its own
 * key and texts.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;

public final class MemorySpeedSceneItem extends SpeedSceneItem {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(6, "memory_speed", "内存加速", "释放更多运行内存", "", "立即加速", "加速完成", "手机已优化最佳", "home_memory_click");
    }
}
