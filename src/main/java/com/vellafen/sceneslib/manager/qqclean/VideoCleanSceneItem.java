/*
 * Video management scene; getInfo is its only override over BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class VideoCleanSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Builds a new CleanItemInfo on each call, with number 16 and "home_video_click" as the
        // last string.
        return new CleanItemInfo(16, "video_clean", "视频管理", "清理不需要的视频", "", "立即清理", "清理完成",
                "已优化到最佳", "home_video_click");
    }

}
