// Stand-in for the ad SDK's result of an ad slot (the ad services are not rebuilt).
package com.vellafen.api.ad.core.model;

public final class AdResult<T> {
    private final String name;
    private final T status;

    public AdResult(String name, T status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public T getStatus() {
        return status;
    }
}
