/*
 * File management scene that, unlike most items here, overrides getSceneType and onAction so that
 * acting on it opens a file menu screen through ContainerRouter.
 */
package com.vellafen.sceneslib.manager.qqclean;

import android.content.Context;

import com.vellafen.openlib.startup.ContainerRouter;
import com.vellafen.sceneslib.SceneCodes;
import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class FileManagerSceneItem extends BaseScene {


    @Override
    public int getSceneType() {
        // Tags this scene with SceneCodes.FILE_MANAGER.
        return SceneCodes.FILE_MANAGER;
    }

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(21, "file_manager", "文件管理", "释放更多的空间", "", "立即清理", "清理完成",
                "已优化到最佳", "home_file_click");
    }

    @Override
    public boolean onAction(Context context) {
        // Opens the titled container activity hosting the file-menu fragment, then calls
        // finishAction, and the method always returns true.
        ContainerRouter.open(context, "/open/activity/container_title", "/scenes/fragment/file_menu");
        finishAction();
        return true;
    }

}
