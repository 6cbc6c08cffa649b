/*
 * Game-speedup scene whose single override returns fixed texts.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class GameSpeedSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Uses the eight-argument constructor, so unlike most items here no trailing click string
        // is passed.
        return new CleanItemInfo(39, "game_speed", "游戏加速", "", "", "立即加速", "加速成功",
                "手机已优化最佳");
    }


}
