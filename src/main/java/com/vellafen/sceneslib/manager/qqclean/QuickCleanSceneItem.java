/*
 * Info-only entry: each call builds a new CleanItemInfo, and BaseScene uses its id as the scene
 * key.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class QuickCleanSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(25, "quick_clean", "快速清理", "快速释放手机空间", "", "立即清理", "清理完成", "已优化到最佳", "home_quickclean_click");
    }
}
