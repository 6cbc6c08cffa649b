// Stand-in for the maker's pipe kit configuration. Only the wallpaper preview and the main
// activity are read in this app; the other options are kept as given.
package com.tz.gg.pipe.config;

import java.util.concurrent.Callable;

public final class PipeConfig {
    private final boolean debug;
    private final WallpaperPreview wallpaperPreview;
    private final Callable<Class<?>> mainActivity;
    private final Callable<Class<?>> entryActivity;
    private final boolean lockScreen;
    private final boolean desktop;
    private final PipeEnv env;

    public PipeConfig(boolean debug, WallpaperPreview wallpaperPreview, Callable<Class<?>> mainActivity,
                      Callable<Class<?>> entryActivity, boolean lockScreen, boolean desktop, PipeEnv env) {
        this.debug = debug;
        this.wallpaperPreview = wallpaperPreview;
        this.mainActivity = mainActivity;
        this.entryActivity = entryActivity;
        this.lockScreen = lockScreen;
        this.desktop = desktop;
        this.env = env;
    }

    public WallpaperPreview getWallpaperPreview() {
        return wallpaperPreview;
    }
}
