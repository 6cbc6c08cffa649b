// Stand-in for the maker's kits app delegate: initialises the process (MMKV, app proxy), the pipe
// with the app's config and launch router, and the router.
package com.tz.gg.kits.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.AppDelegate;
import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.ProxyProvider;
import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.core.PipeManager;
import com.tz.gg.pipe.route.LaunchRouter;

public abstract class KitsAppDelegate extends AppDelegate {

    public KitsAppDelegate(Application app) {
        super(app);
    }

    public abstract String getAppCode();

    public abstract PipeConfig createPipeConfig();

    public abstract LaunchRouter createRouter();

    public abstract ProxyProvider provideProxy();

    public void onProcessInit(String processName, boolean isMainProc) {
        MMKV.initialize(getApp());
        AppProxy.instance.prepare(getApp(), provideProxy());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = Application.getProcessName();
        onProcessInit(processName, getApp().getPackageName().equals(processName));
        PipeManager.instance.init(createPipeConfig(), createRouter());
        ARouter.init(getApp());
    }
}
