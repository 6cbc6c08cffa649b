package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class SignalSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(31, "signal", "信号增强", "增强WiFi信号", "", "立即增强", "增强完成", "信号已优化最佳", "home_signal_click");
    }
}
