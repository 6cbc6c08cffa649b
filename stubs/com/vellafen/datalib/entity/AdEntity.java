// Stand-in for the data library's ad entry of a list (ad services are not rebuilt): a named feed ad.
package com.vellafen.datalib.entity;

import com.vellafen.admodule.ad.feed.FeedAd;

public final class AdEntity {
    private final String name;
    private final FeedAd ad;

    public AdEntity(String name, FeedAd ad) {
        this.name = name;
        this.ad = ad;
    }

    public String getName() {
        return name;
    }

    public FeedAd getAd() {
        return ad;
    }
}
