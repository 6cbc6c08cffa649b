package com.vellafen.openlib.cache;

import com.tz.gg.appproxy.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends ad events under the single name "if_ad" with five string parameters, none of which may be
 * null.
 */
public final class AdEventReporter {
    public static final AdEventReporter instance = new AdEventReporter();

    private AdEventReporter() {
    }

    public final void reportAdEvent(String from, String ad_status, String ad_post, String ad_type, String isShow) {
        Intrinsics.f(from, "from");
        Intrinsics.f(ad_status, "ad_status");
        Intrinsics.f(ad_post, "ad_post");
        Intrinsics.f(ad_type, "ad_type");
        Intrinsics.f(isShow, "isShow");
        e.e.a<String, String> params = new e.e.a<>();
        params.put("from", from);
        params.put("ad_status", ad_status);
        params.put("ad_post", ad_post);
        params.put("ad_type", ad_type);
        params.put("isShow", isShow);
        EventTracker.instance.trackWithParams("if_ad", params);
        // Clearing afterwards assumes the tracker has finished using the map once trackWithParams
        // returns.
        params.clear();
    }
}
