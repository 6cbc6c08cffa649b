/*
 * Scene entry that returns a new CleanItemInfo per call and relies on BaseScene for the rest.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class QuickSpeedSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(26, "quick_speed", "快速加速", "一键加速手机", "", "立即加速", "加速完成", "手机已优化最佳", "home_quickspeed_click");
    }
}
