/*
 * Info-only scene: a new CleanItemInfo per getInfo call, with all other behaviour left to
 * BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class NetworkSpeedSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(10, "network_speed", "网络加速", "网络速度更快", "", "立即加速", "加速完成", "网络已优化最佳", "home_network_click");
    }
}
