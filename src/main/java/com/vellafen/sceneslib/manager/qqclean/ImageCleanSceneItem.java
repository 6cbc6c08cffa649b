/*
 * Scene entry that overrides getInfo alone, building a new CleanItemInfo on each call; BaseScene
 * provides the rest.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class ImageCleanSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(15, "image_clean", "图片清理", "清理不喜欢的图片", "", "立即清理", "清理完成", "已优化到最佳", "home_image_click");
    }
}
