// Stand-in for the ad SDK's ad containers (the ad services are not rebuilt): the view group an
// ad would be shown in.
package com.vellafen.api.ad.core.container;

import android.view.ViewGroup;

public final class AdContainers {
    private final ViewGroup view;

    private AdContainers(ViewGroup view) {
        this.view = view;
    }

    public static AdContainers of(ViewGroup view) {
        return new AdContainers(view);
    }
}
