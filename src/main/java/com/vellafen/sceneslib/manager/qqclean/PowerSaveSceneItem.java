/*
 * Supplies a new CleanItemInfo per call and nothing more; the scene runs on BaseScene's default
 * behaviour.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class PowerSaveSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(8, "power_save", "超强省电", "延长手机续航", "", "立即省电", "省电完成", "手机已优化最佳", "home_power_click");
    }
}
