/*
 * Phone speed entry whose single task kills processes through RamDataImpl. The class is open so
 * that MemorySpeedSceneItem can reuse the task with other texts.
 */
package com.vellafen.sceneslib.manager.qqclean

import com.vellafen.sceneslib.data.CleanItemInfo
import com.vellafen.sceneslib.data.CleanTask
import com.vellafen.sceneslib.data.CleanTaskGroup
import com.vellafen.sceneslib.data.model.impl.RamDataImpl
import com.vellafen.sceneslib.manager.scene.BaseScene

open class SpeedSceneItem : BaseScene() {

    override fun getInfo(): CleanItemInfo {
        return CleanItemInfo(5, "speed", "手机加速", "释放手机运行内存", "", "立即加速", "加速完成", "手机已优化最佳", "home_speed_click")
    }

    override fun getTaskData(): CleanTaskGroup {
        val task = CleanTask("内存加速") {
            RamDataImpl().killAllProcessesToPercent()
            // Always reports success, so BaseScene marks the task done whatever the kill did.
            true
        }
        return CleanTaskGroup("手机加速中...", "", listOf(task))
    }
}
