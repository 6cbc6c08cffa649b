/*
 * Returns a fresh CleanItemInfo per call and overrides nothing else, so BaseScene's defaults
 * decide how the scene runs.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class CoolingSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(7, "cooling", "手机降温", "降低手机温度", "", "立即降温", "降温完成", "手机温度正常", "home_cooling_click");
    }
}
