// Stand-in for the maker's pipe kit wallpaper (its live wallpaper service is the maker's): sets
// the app's wallpaper preview image as the system wallpaper, and knows whether it has done so.
package com.tz.gg.pipe.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.core.PipeManager;

import java.io.IOException;

public final class WallpaperHelper {
    private static boolean wallpaperSet;

    private WallpaperHelper() {
    }

    public static boolean hasWallpaper() {
        return wallpaperSet;
    }

    public static boolean setWallpaper(Context context) {
        PipeConfig config = PipeManager.instance.getConfig();
        if (config == null) {
            return false;
        }
        try {
            WallpaperManager.getInstance(context).setBitmap(
                    BitmapFactory.decodeResource(context.getResources(), config.getWallpaperPreview().getImage()));
            wallpaperSet = true;
            return true;
        } catch (IOException e) {
            Log.w("WallpaperHelper", "wallpaper not set", e);
            return false;
        }
    }
}
