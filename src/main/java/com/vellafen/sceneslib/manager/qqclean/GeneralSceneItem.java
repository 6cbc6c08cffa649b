/*
 * Supplies its texts and ids only, in a new CleanItemInfo per call; BaseScene runs the scene with
 * its default behaviour.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class GeneralSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(1, "general", "一键清理", "清理手机垃圾", "", "立即清理", "清理完成", "已优化到最佳", "home_general_click");
    }
}
