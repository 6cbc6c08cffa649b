/*
 * Application entry point whose base class obtains its behaviour from an AppProxyDelegate. The
 * delegate reports app code "HFT". It builds the pipe config with two wallpaper preview drawables
 * and MainActivityProvider, installs MainActivityRouter as the launch router, and takes its proxy
 * provider from the AppProxy singleton. Per-process setup is limited to processes other than the
 * main one. There it moves the pipe mode off 0 and configures the shared AdManager.
 */
package com.tz.dln.hft;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.AppDelegate;
import com.dn.vi.app.base.app.BaseApplication;
import com.vellafen.api.core.ad.AdManager;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.ProxyProvider;
import com.tz.gg.kits.app.KitsAppDelegate;
import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.config.PipeEnv;
import com.tz.gg.pipe.config.WallpaperPreview;
import com.tz.gg.pipe.route.LaunchRouter;
import com.tz.gg.pipe.setting.PipeSetting;

import net.wandroidkd.kfbctsfun.jh.R;

public final class App extends BaseApplication {

    @Override
    protected AppDelegate createDelegate() {
        return new AppProxyDelegate(this);
    }

    final static class AppProxyDelegate extends KitsAppDelegate {
        public AppProxyDelegate(Application app) {
            super(app);
        }

        @Override
        public String getAppCode() {
            return "HFT";
        }

        @Override
        public PipeConfig createPipeConfig() {
            // Only the preview drawables, MainActivityProvider and a PipeEnv built on this
            // application carry app-specific values here; the remaining arguments are fixed
            // literals.
            return new PipeConfig(false, new WallpaperPreview(R.drawable.wallpaper_preview, R.drawable.wallpaper_preview2), MainActivityProvider.INSTANCE, null, false, false, new PipeEnv(getApp(), null));
        }

        @Override
        public LaunchRouter createRouter() {
            return new MainActivityRouter();
        }

        @Override
        public ProxyProvider provideProxy() {
            return AppProxy.Companion.getInstance().getProvider();
        }

        /**
         * Both lifecycle overrides only defer to the parent delegate.
         */
        @Override
        public void attachBaseContext(Context client) {
            super.attachBaseContext(client);
        }

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onProcessInit(String processName, boolean isMainProc) {
            super.onProcessInit(processName, isMainProc);

            // The main process gets only the parent's initialisation.
            if (!isMainProc) {
                PipeSetting.Companion pipeSetting = PipeSetting.Companion;
                // Only a mode of 0 is replaced with 2; any other stored mode is kept.
                if (pipeSetting.getInstance().getMode() == 0) {
                    pipeSetting.getInstance().setMode(2);
                }
                AdManager adManager = AdManager.Companion.getInstance();
                adManager.setEnabled(true);
                adManager.setDebug(false);
                adManager.setPreload(true);
                adManager.setDefaultType("plaque");
                // Sets -1 for "msg" and 10000 for "video", while "plaque" is the default type.
                adManager.setTypeInterval("msg", -1L);
                adManager.setTypeInterval("video", 10000L);
            }
        }
    }
}
