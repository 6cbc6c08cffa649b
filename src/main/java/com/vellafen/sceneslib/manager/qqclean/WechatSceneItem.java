/*
 * Info-only entry, left non-final so a subclass can replace the info; BaseScene supplies all other
 * behaviour.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public class WechatSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(3, "wechat_clean", "微信清理", "清理微信留下的缓存", "", "立即清理", "清理完成", "已优化到最佳", "home_wechatclean_click");
    }
}
