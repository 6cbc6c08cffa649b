// Stand-in for the maker's pipe kit wallpaper (its live wallpaper service is the maker's): sets
// the app's wallpaper preview image as the system wallpaper, and knows whether the app's wallpaper
// is on: the one it set (kept in the app's preferences), or the app's own live wallpaper (the
// wallpaper page's video wallpaper).
package com.tz.gg.pipe.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dn.vi.app.base.app.AppHolder;
import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.core.PipeManager;

import java.io.IOException;

public final class WallpaperHelper {
    private static final String KEY_SET = "wallpaper:set";

    private WallpaperHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pipe_wallpaper", Context.MODE_PRIVATE);
    }

    public static boolean hasWallpaper() {
        Context context = AppHolder.getContext();
        if (prefs(context).getBoolean(KEY_SET, false)) {
            return true;
        }
        WallpaperInfo live = WallpaperManager.getInstance(context).getWallpaperInfo();
        return live != null && context.getPackageName().equals(live.getPackageName());
    }

    public static boolean setWallpaper(Context context) {
        PipeConfig config = PipeManager.instance.getConfig();
        if (config == null) {
            return false;
        }
        try {
            WallpaperManager.getInstance(context).setBitmap(
                    BitmapFactory.decodeResource(context.getResources(), config.getWallpaperPreview().getImage()));
            prefs(context).edit().putBoolean(KEY_SET, true).apply();
            return true;
        } catch (IOException e) {
            Log.w("WallpaperHelper", "wallpaper not set", e);
            return false;
        }
    }
}
