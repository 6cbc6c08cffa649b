package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/**
 * A part of the app that runs with the application's life. BaseApplication creates the callbacks
 * named in the manifest and calls them in ascending priority; every hook but the priority is
 * optional.
 */
public interface IAppCallback {

    /**
     * Lower values run first.
     */
    int getPriority();

    /**
     * Forwards to onAttachBaseContext. Override that hook, or call it yourself when overriding
     * this one.
     */
    default void attachBaseContext(Application application, Context context) {
        onAttachBaseContext(application, context);
    }

    default void onAttachBaseContext(Application application, Context context) {
    }

    default void onCreate(Application application) {
    }

    /**
     * Of all these hooks, BaseApplication calls only attachBaseContext and onCreate.
     */
    default void onEnterForeground(Application application) {
    }

    default void onEnterBackground(Application application) {
    }

    default void onStateChanged(Application application, int newState) {
    }

    default void onLowMemory(Application application) {
    }

    default void onTerminate(Application application) {
    }

    default void onTrimMemory(Application application, int level) {
    }
}
