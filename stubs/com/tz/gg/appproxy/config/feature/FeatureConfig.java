// Stand-in for the maker's feature switches (see RemoteConfig): local defaults, every feature on.
package com.tz.gg.appproxy.config.feature;

public class FeatureConfig {
    private boolean wallpaperEnabled = true;

    public boolean isWallpaperEnabled() {
        return wallpaperEnabled;
    }

    public void setWallpaperEnabled(boolean wallpaperEnabled) {
        this.wallpaperEnabled = wallpaperEnabled;
    }
}
