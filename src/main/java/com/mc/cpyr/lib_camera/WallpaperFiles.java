/*
 * Singleton that names the video wallpaper file, wallpaper.mp4, inside the app-specific external
 * Pictures directory of the context taken from AppHolder.
 */
package com.mc.cpyr.lib_camera;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import com.dn.vi.app.base.app.AppHolder;

public final class WallpaperFiles {
    public static final WallpaperFiles instance;

    public final String getWallpaperPath() {
        Context context = AppHolder.getContext();
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String picturesPath = picturesDir != null ? picturesDir.getAbsolutePath() : null;
        // When external storage is unavailable getExternalFilesDir returns null, and new
        // File(null, name) then resolves the name against the working directory instead.
        File file = new File(picturesPath, "wallpaper.mp4");
        return file.getAbsolutePath();
    }

    private WallpaperFiles() {
    }

    static {
        WallpaperFiles created = new WallpaperFiles();
        instance = created;
    }
}
