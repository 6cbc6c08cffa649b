/*
 * Sets up the status bar of a window, either transparent with the layout running under it or in a
 * solid colour. Both clear the translucent flag and let the window draw the bar's background,
 * which setStatusBarColor needs to take effect.
 */
package com.vellafen.openlib.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Makes the status bar transparent with the content drawn under it.
     */
    public static void setTransparent(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the bar; LAYOUT_STABLE keeps insets steady
        // as system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Paints the status bar in the page's colour.
     */
    public static void setStatusBar(android.app.Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The system UI flags are left as they were, so a window made transparent before still
        // lays out under the bar.
        window.setStatusBarColor(color);
    }
}
