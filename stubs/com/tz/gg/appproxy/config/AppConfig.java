// Stand-in for the maker's app config (see RemoteConfig).
package com.tz.gg.appproxy.config;

import com.tz.gg.appproxy.config.wallpaper.WallpaperConfig;

public class AppConfig {
    private boolean active = true;
    private final WallpaperConfig wallpaperConfig = new WallpaperConfig();

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public WallpaperConfig getWallpaperConfig() {
        return wallpaperConfig;
    }
}
