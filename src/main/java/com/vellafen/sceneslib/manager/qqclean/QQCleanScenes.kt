/*
 * Describes a QQ cleanup scene for BaseScene. Every override returns fixed data (scene code,
 * Lottie asset paths and frame ranges, warnings, item info), except getSupportedTypes, which reads
 * the VIP flag. getTaskData builds a group of three suspending tasks, and the first of them calls
 * JunkCleaner for QQ.
 */
package com.vellafen.sceneslib.manager.qqclean

import com.vellafen.cleancore.cleaner.junk.JunkCleaner
import com.vellafen.openlib.startup.AppStatus
import com.vellafen.sceneslib.SceneCodes
import com.vellafen.sceneslib.data.AnimationConfig
import com.vellafen.sceneslib.data.CleanItemInfo
import com.vellafen.sceneslib.data.CleanTask
import com.vellafen.sceneslib.data.CleanTaskGroup
import com.vellafen.sceneslib.data.FrameRange
import com.vellafen.sceneslib.manager.scene.BaseScene
import kotlinx.coroutines.delay

open class QQCleanScenes : BaseScene() {

    override fun getSceneType(): Int = SceneCodes.QQ_CLEAN

    override fun getSupportedTypes(): List<Int>? {
        // The flag is read on each call, so VIP users get null instead of the two-entry list.
        if (AppStatus.instance.isVip()) return null
        return listOf(13, 6)
    }

    override fun getAnimationConfig(): AnimationConfig {
        // The two frame ranges meet at frame 108, so the second segment starts where the first
        // ends.
        return AnimationConfig(
            "scenes/lottieFiles/qq/images",
            "scenes/lottieFiles/qq/data.json",
            null,
            FrameRange(0, 108),
            FrameRange(108, 168)
        )
    }

    override fun getTaskData(): CleanTaskGroup {
        val taskList = arrayListOf<CleanTask>()

        // The 700 ms delay runs after clean returns, so this task takes at least that long beyond
        // the cleaning itself.
        taskList.add(CleanTask(name = "QQ垃圾文件清理") {
            JunkCleaner.instance().clean(JunkCleaner.QQ)
            delay(700)
            true
        })

        taskList.add(CleanTask(name = "QQ空间图片缓存清理") {
            delay(700)
            true
        })

        taskList.add(CleanTask(name = "QQ空间短视频缓存清理") {
            delay(700)
            true
        })

        return CleanTaskGroup("QQ优化中...", "", taskList)
    }

    override fun getWarnings(): List<String> {
        return listOf("QQ垃圾文件过多", "QQ朋友圈缓存过多")
    }

    override fun getInfo(): CleanItemInfo {
        return CleanItemInfo(
            11,
            "qq_clean",
            "QQ清理",
            "使用QQ留下的缓存垃圾",
            "",
            "立即清理",
            "清理完成",
            "已优化到最佳",
            "home_qqclean_click"
        )
    }

}
