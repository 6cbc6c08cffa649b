/*
 * QQ speedup entry built on QQCleanScenes rather than BaseScene, and left non-final so it can be
 * subclassed.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;

public class QqSpeedSceneItem extends QQCleanScenes {
    @Override
    public CleanItemInfo getInfo() {
        // Only getInfo changes here, and it uses number 12.
        return new CleanItemInfo(12, "qq_speed", "QQ加速", "使用QQ留下的缓存垃圾", "", "立即加速", "加速完成", "已优化到最佳", "home_qqclean_click");
    }
}
