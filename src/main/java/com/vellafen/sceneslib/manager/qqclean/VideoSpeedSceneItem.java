/*
 * Video speedup scene that only supplies fixed CleanItemInfo values on top of BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class VideoSpeedSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Uses number 27, and its last string is "home_wifi_video_speedup_click".
        return new CleanItemInfo(27, "video_speed", "视频加速", "看视频速度更快", "", "立即清理", "清理完成",
                "当前手机优化最佳", "home_wifi_video_speedup_click");
    }

}
