// Stand-in for the red-packet video service (a maker's service that is not rebuilt): starting it
// is only logged.
package com.vellafen.openlib.video.red;

import android.app.Activity;
import android.util.Log;

public final class RedVideoManager {
    private static final RedVideoManager INSTANCE = new RedVideoManager();

    private RedVideoManager() {
    }

    public static RedVideoManager getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        Log.i("RedVideoManager", "red-packet video for " + activity.getClass().getName());
    }
}
