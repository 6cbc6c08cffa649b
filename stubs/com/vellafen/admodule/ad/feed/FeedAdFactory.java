// Stand-in for the ad module's feed-ad factory (ad services are not rebuilt).
package com.vellafen.admodule.ad.feed;

public final class FeedAdFactory {
    private FeedAdFactory() {
    }

    public static FeedAd create(FeedAd.Style style) {
        return new FeedAd();
    }
}
