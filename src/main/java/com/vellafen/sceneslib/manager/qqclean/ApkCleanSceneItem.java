/*
 * Install-package cleanup scene; everything except getInfo is inherited from BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class ApkCleanSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Builds a fresh object on each call, and its last string is the same one
        // ApkManagerSceneItem uses.
        return new CleanItemInfo(36, "apk_clean", "安装包清理", "清理无用的安装包", "", "立即清理", "清理完成",
                "已优化到最佳", "home_installe_click");
    }
}
