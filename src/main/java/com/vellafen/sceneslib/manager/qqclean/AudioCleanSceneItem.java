/*
 * Music cleanup scene; only getInfo is overridden, and all other behaviour comes from BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class AudioCleanSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Returns a new CleanItemInfo on each call, and "home_music_click" is shared with
        // AudioManagerSceneItem.
        return new CleanItemInfo(34, "audio_clean", "音乐清理", "清理不喜欢的音乐", "", "立即清理", "清理完成",
                "已优化到最佳", "home_music_click");
    }


}
