/*
 * Overrides getInfo alone with a fresh CleanItemInfo per call; everything else comes from
 * BaseScene's defaults.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class ProcessSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(38, "process", "进程管理", "关闭后台进程", "", "立即关闭", "关闭完成", "手机已优化最佳", "home_process_click");
    }
}
