// Stand-in for the ad SDK's state events (the ad services are not rebuilt).
package com.vellafen.api.ad.core.model.state;

public final class AdStateEvent {
    private final AdState state;

    public AdStateEvent(AdState state) {
        this.state = state;
    }

    public AdState getState() {
        return state;
    }
}
