/*
 * WeChat speedup entry extending WechatSceneItem and overriding only getInfo.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.sceneslib.data.CleanItemInfo;

public final class WechatSpeedSceneItem extends WechatSceneItem {


    @Override
    public CleanItemInfo getInfo() {
        // Builds a new CleanItemInfo on each call, with number 4.
        return new CleanItemInfo(4, "wechat_speed", "微信加速", "清理微信留下的缓存", "", "立即加速", "加速完成",
                "当前手机优化最佳", "home_wechatclean_click");
    }

}
