/*
 * LaunchRouter installed by App's delegate. openMain starts MainActivity from the given context,
 * copying only the incoming intent's data URI, and returns 0. openEntry only checks that the
 * context is not null and returns 0.
 */
package com.tz.dln.hft;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tz.dln.hft.ui.MainActivity;
import com.tz.gg.pipe.route.LaunchRouter;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRouter implements LaunchRouter {

    @Override
    public int openMain(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent direct = new Intent(context, MainActivity.class);
        // A null intent, or one without data, still launches MainActivity, just with no data URI.
        if (intent != null) {
            Uri data = intent.getData();
            if(data != null) {
                direct.setData(data);
            }
        }
        context.startActivity(direct);
        return 0;
    }

    @Override
    public int openEntry(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        return 0;
    }
}
