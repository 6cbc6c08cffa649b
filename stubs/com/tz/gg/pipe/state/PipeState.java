// Stand-in for the maker's pipe state: the pipe's data is its config; the pipe is ready while it is
// set and the app's wallpaper is on.
package com.tz.gg.pipe.state;

import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.core.PipeManager;
import com.tz.gg.pipe.wallpaper.WallpaperHelper;

public final class PipeState {
    public static final PipeState INSTANCE = new PipeState();

    private PipeState() {
    }

    public PipeConfig getData() {
        return PipeManager.INSTANCE.getConfig();
    }

    public boolean isReady() {
        return getData() != null && WallpaperHelper.hasWallpaper();
    }
}
