/*
 * Overrides getInfo alone, with fresh info per call; the scene key comes from that info's id
 * through BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class UninstallSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(23, "uninstall", "卸载应用", "卸载不常用的应用", "", "立即卸载", "卸载完成", "已优化到最佳", "home_uninstall_click");
    }
}
