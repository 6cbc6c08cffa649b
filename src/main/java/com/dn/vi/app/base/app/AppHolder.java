/*
 * Keeps the running Application in one static field, which BaseApplication sets when its base
 * context is attached; getContext, the companion's getApplication and its ContextProvider view all
 * read that same field, and all answer null before it is set.
 */
package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the running application, set by BaseApplication before anything else runs.
 */
public final class AppHolder {
    public static final Companion Companion = new Companion();
    private static Application application;

    private AppHolder() {
    }

    public static Context getContext() {
        return application;
    }

    public static final class Companion implements ContextProvider {
        private Companion() {
        }

        public Application getApplication() {
            return application;
        }

        public void setApplication(Application app) {
            application = app;
        }

        @Override
        public Context getContext() {
            return application;
        }
    }
}
