// Stand-in for the maker's remote-config answer (see RemoteConfig): it carries the app config.
package com.tz.gg.appproxy.config;

public final class ConfigWrapper {
    private final AppConfig appConfig;

    public ConfigWrapper(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
