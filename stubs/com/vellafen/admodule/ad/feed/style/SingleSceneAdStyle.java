// Stand-in for an ad-module feed-ad style (ad services are not rebuilt).
package com.vellafen.admodule.ad.feed.style;

import com.vellafen.admodule.ad.feed.FeedAd;

public final class SingleSceneAdStyle implements FeedAd.Style {
}
