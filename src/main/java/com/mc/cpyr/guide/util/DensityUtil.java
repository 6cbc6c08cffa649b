/*
 * Singleton helper, reached through instance, that converts scale-independent pixels to device
 * pixels using the application context's display metrics.
 */
package com.mc.cpyr.guide.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtil {
    public static final DensityUtil instance;

    public final int spToPx(Context context, float spValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Resources res = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.applicationContext.resources");
        DisplayMetrics metrics = res.getDisplayMetrics();
        float scaledDensity = metrics.scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 14sp at
        // scaledDensity 2.75 gives 38.5 + 0.5 = 39.0, so 39 px rather than the truncated 38.
        return (int) (spValue * scaledDensity + 0.5F);
    }

    private DensityUtil() {
    }

    static {
        DensityUtil created = new DensityUtil();
        instance = created;
    }
}
