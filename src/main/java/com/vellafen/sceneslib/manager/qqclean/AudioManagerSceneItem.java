/*
 * Music management scene whose only override supplies its fixed CleanItemInfo values on top of
 * BaseScene.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class AudioManagerSceneItem extends BaseScene {


    @Override
    public CleanItemInfo getInfo() {
        // Differs from AudioCleanSceneItem in the number, 18, and the name strings, while the last
        // string is the same.
        return new CleanItemInfo(18, "audio_manager", "音乐管理", "清理不需要的音乐", "", "立即清理", "清理完成",
                "已优化到最佳", "home_music_click");
    }

}
