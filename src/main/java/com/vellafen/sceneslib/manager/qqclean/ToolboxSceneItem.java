/*
 * Toolbox entry on QQCleanScenes whose action opens a tools fragment inside the titled container
 * activity.
 */
package com.vellafen.sceneslib.manager.qqclean;

import android.content.Context;

import com.vellafen.openlib.startup.ContainerRouter;
import com.vellafen.sceneslib.data.CleanItemInfo;

public class ToolboxSceneItem extends QQCleanScenes {


    @Override
    public CleanItemInfo getInfo() {
        // Uses the string "forward_tools" and number 40.
        return new CleanItemInfo(40, "forward_tools", "工具箱", "常用工具一键到达", "", "立即加速", "加速完成",
                "已优化到最佳", "home_kit_click");
    }

    @Override
    public boolean onAction(Context context) {
        // Uses the same container route as FileManagerSceneItem, but the fragment path sits under
        // "/cleanupx" instead of "/scenes".
        ContainerRouter.open(context, "/open/activity/container_title", "/cleanupx/fragment/tools");
        // Finishes after routing and always returns true.
        finishAction();
        return true;
    }

}
