package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class WifiCheckSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(30, "wifi_check", "WiFi检测", "检测WiFi是否安全", "", "立即检测", "检测完成", "WiFi安全", "home_wifi_check_click");
    }
}
