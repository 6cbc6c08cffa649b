package com.vellafen.openlib.startup;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.ContainerActivity;

public final class ContainerRouter {
    private ContainerRouter() {
    }

    /**
     * Opens the container activity at the container route, showing the fragment at the fragment
     * route.
     */
    public static void open(Context context, String container, String fragment) {
        ARouter.getInstance().build(container)
                .withString(ContainerActivity.EXTRA_FRAGMENT, fragment)
                .navigation(context);
    }
}
