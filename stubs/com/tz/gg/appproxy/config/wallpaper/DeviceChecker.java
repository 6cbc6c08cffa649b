// Stand-in for the maker's device check: whether this device lets the app set its wallpaper.
package com.tz.gg.appproxy.config.wallpaper;

import android.app.WallpaperManager;

import com.tz.gg.appproxy.AppProxy;

public class DeviceChecker {
    public boolean isDeviceOn() {
        WallpaperManager manager = WallpaperManager.getInstance(AppProxy.instance.getApp());
        return manager.isWallpaperSupported() && manager.isSetWallpaperAllowed();
    }
}
