/*
 * Starts the app in two phases: on attach it publishes itself through AppHolder and creates and
 * attaches the delegate; in onCreate it builds the manifest's callbacks and runs their attach
 * hooks, then the delegate's onCreate, then their onCreate.
 */
package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Application base: hands its life to the delegate that createDelegate returns, and runs the app
 * callbacks named in the manifest (meta-data whose value is "IAppCallback") around it.
 */
public abstract class BaseApplication extends Application {
    private AppDelegate delegate;
    private final List<IAppCallback> callbacks = new ArrayList<>();

    protected abstract AppDelegate createDelegate();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before createDelegate so the delegate can already reach the application through
        // AppHolder.
        AppHolder.Companion.setApplication(this);
        delegate = createDelegate();
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Callbacks are loaded here, so their attach hook runs after the framework's onCreate, not
        // when the base context arrives.
        loadCallbacks();
        for (IAppCallback callback : callbacks) {
            callback.attachBaseContext(this, getBaseContext());
        }
        delegate.onCreate();
        for (IAppCallback callback : callbacks) {
            callback.onCreate(this);
        }
    }

    private void loadCallbacks() {
        Bundle meta;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            meta = null;
        }
        if (meta == null) {
            return;
        }
        for (String name : meta.keySet()) {
            // The meta-data key is taken as a class name; that class needs a no-arg constructor,
            // and one that cannot be created stops startup with IllegalStateException.
            if ("IAppCallback".equals(meta.get(name))) {
                try {
                    callbacks.add((IAppCallback) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("app callback " + name, e);
                }
            }
        }
        // Ascending priority, so priority 1 runs before 5; Collections.sort is stable, so equal
        // priorities keep the order keySet gave.
        Collections.sort(callbacks, new Comparator<IAppCallback>() {
            @Override
            public int compare(IAppCallback a, IAppCallback b) {
                return Integer.compare(a.getPriority(), b.getPriority());
            }
        });
    }
}
