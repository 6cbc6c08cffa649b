/*
 * Short-video speedup entry extending SpeedSceneItem and overriding only getInfo.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;

public final class ShortVideoSpeedSceneItem extends SpeedSceneItem {


    @Override
    public CleanItemInfo getInfo() {
        // Returns a new object on each call, with number 9 and "home_smallvideo_click" as the last
        // string.
        return new CleanItemInfo(9, "short_video_speed", "短视频加速", "看视频缓存的垃圾", "", "立即加速", "加速完成",
                "垃圾已优化干净", "home_smallvideo_click");
    }

}
