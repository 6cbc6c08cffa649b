// Stand-in for the maker's app config (see RemoteConfig).
package com.tz.gg.appproxy.config;

import com.tz.gg.appproxy.config.feature.FeatureConfig;
import com.tz.gg.appproxy.config.wallpaper.WallpaperConfig;

public class AppConfig {
    private boolean active = true;
    private final WallpaperConfig wallpaperConfig = new WallpaperConfig();
    private final FeatureConfig featureConfig = new FeatureConfig();

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    /** The reward games' switches: the phone area and the lottery, idiom and scratch games. */
    public boolean getHasPhone() {
        return true;
    }

    public boolean getHasLottery() {
        return true;
    }

    public boolean getHasPhrase() {
        return true;
    }

    public boolean getHasScratch() {
        return true;
    }

    public WallpaperConfig getWallpaperConfig() {
        return wallpaperConfig;
    }
}
