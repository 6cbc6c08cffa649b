/*
 * Only its info is given, built anew each call, and BaseScene derives the key and run steps.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class PrivacySceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(33, "privacy", "隐私清理", "清理隐私痕迹", "", "立即清理", "清理完成", "已优化到最佳", "home_privacy_click");
    }
}
