// Stand-in for the ad-module feed-ad style with a back button (ad services are not rebuilt; the
// stand-in ad shows no button).
package com.vellafen.admodule.ad.feed.style;

import android.view.View;

import com.vellafen.admodule.ad.feed.FeedAd;

public final class BackButtonAdStyle implements FeedAd.Style {
    public BackButtonAdStyle(View.OnClickListener onBack) {
    }
}
