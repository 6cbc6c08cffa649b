/*
 * Info-only entry: getInfo builds a new CleanItemInfo each time, whose id becomes the scene key
 * through BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class DeepCleanSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(13, "deep_clean", "深度清理", "清理更多占用空间", "", "立即清理", "清理完成", "已优化到最佳", "home_deepclean_click");
    }
}
