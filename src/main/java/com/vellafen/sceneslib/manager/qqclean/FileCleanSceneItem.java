/*
 * File cleanup scene; getInfo is its only override, so all other behaviour comes from BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class FileCleanSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Shares its description text and "home_file_click" with FileManagerSceneItem, but uses
        // number 35.
        return new CleanItemInfo(35, "file_clean", "文件清理", "释放更多的空间", "", "立即清理", "清理完成",
                "已优化到最佳", "home_file_click");
    }

}
