/*
 * Implements IAppCallback at priority 0. Each callback first rejects null arguments through
 * Kotlin's Intrinsics checks, which throw an exception naming the parameter.
 */
package com.tz.dln.hft;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;
import com.tz.gg.kits.link.DeepLinkRouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle hook whose only effect is registering the deep link route in onCreate; the other
 * callbacks only check their arguments.
 */
public final class DeepLinkCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Registers "csy" with path "/app/main" on the DeepLinkRouter singleton, once per onCreate
        // call.
        DeepLinkRouter.Companion.getInstance().register("csy", "/app/main");
    }

    @Override
    public void onEnterForeground(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onEnterBackground(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onStateChanged(Application application, int newState) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
