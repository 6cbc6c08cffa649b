/*
 * Scene entry with info alone, returned fresh on each call; BaseScene's defaults handle starting
 * and running it.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class PhoneCheckSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(32, "phone_check", "手机体检", "检查手机状态", "", "立即体检", "体检完成", "手机状态良好", "home_phonecheck_click");
    }
}
