/*
 * Application lifecycle callback whose only work is in onCreate, where it registers four deep-link
 * keys with their route paths on the shared DeepLinkRouter instance. Every other hook is empty,
 * and getPriority returns 0.
 */
package com.mc.cpyr.lib_common.deeplink;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;
import com.tz.gg.kits.link.DeepLinkRouter;

public final class GameDeepLinkCallback implements IAppCallback {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onAttachBaseContext(Application application, Context context) {
    }

    /**
     * register returns an object that accepts further register calls, so the four pairs chain.
     * Each key maps to the path beside it, for example scratch to /scratchers/pages/main.
     */
    @Override
    public void onCreate(Application application) {
        // map deep link keys to their route paths
        DeepLinkRouter.Companion.getInstance().register("lottery", "/lottery/main")
                .register("phrase", "/phrase/main")
                .register("scratch", "/scratchers/pages/main")
                .register("redpacket", "/desktop/redpacket");
    }

    @Override
    public void onLowMemory(Application application) {
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public void onTrimMemory(Application application, int i) {
    }
}
