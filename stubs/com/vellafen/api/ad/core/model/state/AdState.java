// Stand-in for the ad SDK's ad states (the ad services are not rebuilt).
package com.vellafen.api.ad.core.model.state;

public enum AdState {
    LOAD,
    SHOW,
    REWARD,
    CLOSE,
    ERROR
}
