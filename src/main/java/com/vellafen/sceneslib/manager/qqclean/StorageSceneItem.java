/*
 * Info-only scene: getInfo builds a new CleanItemInfo per call, and BaseScene's defaults do the
 * rest.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class StorageSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(41, "storage", "存储空间", "查看手机存储空间", "", "立即查看", "查看完成", "已优化到最佳", "home_storage_click");
    }
}
