/*
 * Sends one ad event named "if_ad" through EventReporter. The five string arguments go into a map
 * under keys equal to their parameter names. The singleton holds no state, because each call
 * builds its own map and then empties it. Every argument must be non-null, or
 * checkNotNullParameter throws before anything is reported.
 */
package com.vellafen.openlib.cache;

import androidx.collection.ArrayMap;

import com.tz.gg.appproxy.EventReporter;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventReporter {
    public static final AdEventReporter instance = new AdEventReporter();

    private AdEventReporter() {
    }

    public final void reportAdEvent(String from, String ad_status, String ad_post, String ad_type, String isShow) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(ad_status, "ad_status");
        Intrinsics.checkNotNullParameter(ad_post, "ad_post");
        Intrinsics.checkNotNullParameter(ad_type, "ad_type");
        Intrinsics.checkNotNullParameter(isShow, "isShow");
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", from);
        params.put("ad_status", ad_status);
        params.put("ad_post", ad_post);
        params.put("ad_type", ad_type);
        params.put("isShow", isShow);
        EventReporter.INSTANCE.report("if_ad", params);
        // Clearing afterwards assumes the reporter has finished using the map once report
        // returns.
        params.clear();
    }
}
