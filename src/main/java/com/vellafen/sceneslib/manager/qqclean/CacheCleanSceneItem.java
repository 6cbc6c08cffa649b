/*
 * Scene entry with info alone: each getInfo call returns a new CleanItemInfo, and every other
 * behaviour comes from BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class CacheCleanSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(14, "cache_clean", "缓存清理", "清理应用缓存", "", "立即清理", "清理完成", "已优化到最佳", "home_cache_click");
    }
}
