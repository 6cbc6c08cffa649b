/*
 * Answers app-wide status questions from AppProxy and the remote config. Ads count as off when the
 * user is VIP or when the remote app config is missing or inactive. The app icon shows only when
 * the remote "showAppIcon" value is exactly "1".
 */
package com.vellafen.openlib.startup;

import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.config.AppConfig;
import com.tz.gg.appproxy.config.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatus {
    public static final AppStatus instance = new AppStatus();

    private AppStatus() {
    }

    public final boolean isVip() {
        return AppProxy.instance.isVip();
    }

    public final boolean isAdFree() {
        return isVip() || isSubscriptionInactive();
    }

    public final boolean isShowAppIcon() {
        return Intrinsics.areEqual(RemoteConfig.instance.getValue("showAppIcon"), "1");
    }

    public final boolean isSubscriptionInactive() {
        AppConfig appConfig = RemoteConfig.instance.getAppConfig();
        return appConfig == null || !appConfig.isActive();
    }
}
