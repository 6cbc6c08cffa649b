/*
 * Only getInfo is overridden, returning a fresh CleanItemInfo; the scene key and run behaviour
 * come from BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class ImageManagerSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(19, "image_manager", "图片管理", "清理不需要的图片", "", "立即清理", "清理完成", "已优化到最佳", "home_image_click");
    }
}
