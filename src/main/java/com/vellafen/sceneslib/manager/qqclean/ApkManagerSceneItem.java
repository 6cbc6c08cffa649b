/*
 * Install-package management scene that overrides only getInfo and inherits the rest from
 * BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class ApkManagerSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Uses number 17 and reuses "home_installe_click", the same last string as
        // ApkCleanSceneItem.
        return new CleanItemInfo(17, "apk_manager", "安装包管理", "清理不需要的安装包", "", "立即清理", "清理完成",
                "已优化到最佳", "home_installe_click");
    }

}
