/*
 * Overrides only getInfo, building a new CleanItemInfo each call; BaseScene keys the scene by its
 * id.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class NotificationSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(37, "notification", "通知栏清理", "清理烦人的通知", "", "立即清理", "清理完成", "已优化到最佳", "home_notification_click");
    }
}
