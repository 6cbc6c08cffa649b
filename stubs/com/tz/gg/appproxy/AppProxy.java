// Stand-in for the maker's app proxy: the app's flags from its provider. The user is never VIP
// (unpaid).
package com.tz.gg.appproxy;

import android.app.Application;

public final class AppProxy {
    public static final AppProxy instance = new AppProxy();
    public static final Companion Companion = new Companion();

    private ProxyProvider provider = new ProxyProvider();
    private Application app;

    private AppProxy() {
    }

    public void prepare(Application app, ProxyProvider provider) {
        this.app = app;
        this.provider = provider;
    }

    public Application getApp() {
        return app;
    }

    public ProxyProvider getProvider() {
        return provider;
    }

    /** Whether the red-packet entries are hidden: local default, shown. */
    public static boolean shouldHideHongBao() {
        return false;
    }

    /** The product's package name as the proxy reports it; local default: this product, mhds. */
    public static String mcPackageName() {
        return System.getProperty("appproxy.mc.package", "com.mc.cpyr.mhds");
    }

    /** The remote "hide rewards" flag; local default: shown. */
    public boolean isHidden() {
        return false;
    }

    public boolean isVip() {
        return false;
    }

    /** The remote "no ads" flag; local default: ads are shown. */
    public boolean isAdFree() {
        return false;
    }

    public StartupConfig getStartupConfig() {
        return provider.getStartupConfig();
    }

    public String getChannel() {
        return provider.getChannel();
    }

    public static final class Companion {
        private Companion() {
        }

        public AppProxy getInstance() {
            return instance;
        }
    }
}
