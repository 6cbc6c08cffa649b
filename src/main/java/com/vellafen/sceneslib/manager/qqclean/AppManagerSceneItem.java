/*
 * Supplies only its info, built anew on each call. BaseScene keys the scene by that info's id and
 * gives the defaults for everything else.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class AppManagerSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(22, "app_manager", "应用管理", "管理手机里的应用", "", "立即查看", "管理完成", "已优化到最佳", "home_app_click");
    }
}
