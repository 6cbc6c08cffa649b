package com.vellafen.sceneslib.manager.qqclean;

import android.content.Context;

import com.vellafen.openlib.startup.Router;
import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public class ToolboxSceneItem extends QQCleanScenes {


    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(40, "forward_tools", "工具箱", "常用工具一键到达", "", "立即加速", "加速完成",
                "已优化到最佳", "home_kit_click");
    }

    @Override
    public boolean onAction(Context context) {
        // Uses openFragment, whereas FileManagerSceneItem uses startFragment to navigate.
        Router.openFragment(context, "/cleanupx/fragment/tools");
        // first argument left at its default
        BaseScene.finishAction(this, null, 1, null);
        return true;
    }

}
