package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Does the application's work for BaseApplication, which forwards its life to it.
 */
public abstract class AppDelegate {
    private final Application app;

    public AppDelegate(Application app) {
        this.app = app;
    }

    public Application getApp() {
        return app;
    }

    /**
     * BaseApplication calls this from its own attachBaseContext, before onCreate and before any
     * app callback runs.
     */
    public void attachBaseContext(Context base) {
    }

    public void onCreate() {
    }
}
