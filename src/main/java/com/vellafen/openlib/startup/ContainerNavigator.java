/*
 * Opens the about screen by passing the titled container activity route and the about fragment
 * route to ContainerRouter.open.
 */
package com.vellafen.openlib.startup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerNavigator {
    public static final ContainerNavigator instance = new ContainerNavigator();

    private ContainerNavigator() {
    }

    public final void openAbout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContainerRouter.open(context, "/open/activity/container_title", "/open/fragment/about");
    }
}
