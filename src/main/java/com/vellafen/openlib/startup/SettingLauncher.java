package com.vellafen.openlib.startup;

import android.content.Context;

/**
 * Opens the app's settings page, the about page in the titled container.
 */
public final class SettingLauncher {
    private SettingLauncher() {
    }

    public static void launch(Context context) {
        // Settings open as the about page through ContainerNavigator.instance.
        ContainerNavigator.instance.openAbout(context);
    }
}
