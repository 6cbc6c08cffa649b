/*
 * Only getInfo is overridden, building fresh info each time; BaseScene provides starting, header
 * and content.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class ResidueCleanSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(24, "residue_clean", "残留清理", "清理卸载留下的文件", "", "立即清理", "清理完成", "已优化到最佳", "home_residue_click");
    }
}
