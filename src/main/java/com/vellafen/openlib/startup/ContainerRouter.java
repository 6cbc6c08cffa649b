package com.vellafen.openlib.startup;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.ContainerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContainerRouter {
    private ContainerRouter() {
    }

    /**
     * Opens the container activity at the container route, showing the fragment at the fragment
     * route.
     */
    public static void open(Context context, String container, String fragment) {
        open(context, container, fragment, null);
    }

    /** The same, with extras for the fragment put on the postcard by the given block. */
    public static void open(Context context, String container, String fragment, Function1<Postcard, Unit> extras) {
        // The fragment route rides on the postcard as the EXTRA_FRAGMENT string.
        Postcard postcard = ARouter.getInstance().build(container)
                .withString(ContainerActivity.EXTRA_FRAGMENT, fragment);
        // The block runs after EXTRA_FRAGMENT is set, so it sees that extra and may overwrite it;
        // null skips the block.
        if (extras != null) {
            extras.invoke(postcard);
        }
        postcard.navigation(context);
    }
}
