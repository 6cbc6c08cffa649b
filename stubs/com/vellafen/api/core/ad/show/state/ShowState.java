// Stand-in for the ad SDK's show states (the ad services are not rebuilt).
package com.vellafen.api.core.ad.show.state;

public enum ShowState {
    SHOW_SUCCESS,
    CLOSE,
    ERROR
}
