/*
 * Large-file management scene that overrides only getInfo and inherits everything else from
 * BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class BigFileManagerSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Builds a new CleanItemInfo on each call, with number 20 and "home_bigfile_click" as the
        // last string.
        return new CleanItemInfo(20, "big_file_manager", "大文件管理", "清理不需要的大文件", "", "立即清理", "清理完成",
                "已优化到最佳", "home_bigfile_click");
    }

}
