package com.tz.dln.hft;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;
import com.tz.gg.kits.link.DeepLinkRouter;

import l.c0.d.l_2;

/**
 * Lifecycle hook whose only effect is registering the deep link route in onCreate; the other
 * callbacks just pass their arguments to l_2.f.
 */
public final class DeepLinkCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        l_2.f(application, "application");
        l_2.f(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        l_2.f(application, "application");
        // Registers "csy" against "/app/main" on the shared DeepLinkRouter instance.
        DeepLinkRouter.Companion.getInstance().register("csy", "/app/main");
    }

    @Override
    public void onEnterForeground(Application application) {
        l_2.f(application, "application");
    }

    @Override
    public void onEnterBackground(Application application) {
        l_2.f(application, "application");
    }

    @Override
    public void onStateChanged(Application application, int newState) {
        l_2.f(application, "application");
    }
}
