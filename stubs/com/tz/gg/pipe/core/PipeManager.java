// Stand-in for the maker's pipe kit: holds the app's pipe config and launch router.
package com.tz.gg.pipe.core;

import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.route.LaunchRouter;

public final class PipeManager {
    public static final PipeManager instance = new PipeManager();
    public static final PipeManager INSTANCE = instance;

    private PipeConfig config;
    private LaunchRouter router;

    private PipeManager() {
    }

    public void init(PipeConfig config, LaunchRouter router) {
        this.config = config;
        this.router = router;
    }

    /** The stand-in pipe is never switched off. */
    public boolean isDisabled() {
        return false;
    }

    public PipeConfig getConfig() {
        return config;
    }

    public LaunchRouter getRouter() {
        return router;
    }
}
