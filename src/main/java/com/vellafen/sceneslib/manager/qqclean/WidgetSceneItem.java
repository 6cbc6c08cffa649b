/*
 * Supplies a new CleanItemInfo on each call and nothing more; BaseScene decides how the scene
 * runs.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class WidgetSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(42, "widget", "桌面小组件", "添加桌面小组件", "", "立即添加", "添加完成", "已优化到最佳", "home_widget_click");
    }
}
