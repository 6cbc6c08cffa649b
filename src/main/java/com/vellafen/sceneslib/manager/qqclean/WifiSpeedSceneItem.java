package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class WifiSpeedSceneItem extends BaseScene {

    /**
     * Info-only entry: a new CleanItemInfo per call, with the key and run behaviour taken from
     * BaseScene.
     */
    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(28, "wifi_speed", "WiFi加速", "WiFi网速更快", "", "立即加速", "加速完成", "网络已优化最佳", "home_wifi_speedup_click");
    }
}
