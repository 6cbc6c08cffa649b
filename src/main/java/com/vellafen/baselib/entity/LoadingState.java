package com.vellafen.baselib.entity;

/**
 * Whether a loading dialog shows, and its message.
 */
public final class LoadingState {
    /**
     * Both fields are final, so a change of state needs a new instance.
     */
    private final boolean loading;
    private final String msg;

    public LoadingState(boolean loading, String msg) {
        this.loading = loading;
        this.msg = msg;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getMsg() {
        return msg;
    }
}
