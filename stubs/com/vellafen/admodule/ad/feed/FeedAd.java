// Stand-in for the ad module's feed ad (ad services are not rebuilt): it shows nothing and reports
// the normal life of a shown ad through the AdManager stand-in.
package com.vellafen.admodule.ad.feed;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.vellafen.api.ad.core.container.AdContainers;
import com.vellafen.api.core.ad.AdManager;

public final class FeedAd {
    /** How a feed ad would be laid out; the stand-in shows none. */
    public interface Style {
    }

    FeedAd() {
    }

    public void show(String name, ViewGroup container, LifecycleOwner owner) {
        AdManager.Companion.getInstance().showAd(name, AdContainers.of(container), owner, result -> { });
    }
}
