// Stand-in for the maker's remote config: local defaults (an active app config, the wallpaper
// switch on, no other values).
package com.tz.gg.appproxy.config;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();

    private final AppConfig appConfig = new AppConfig();
    private final Map<String, String> values = new HashMap<>();

    private RemoteConfig() {
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
