package com.mc.cpyr.lib_common.base;

/**
 * A message a view model asks its screen to show as a toast.
 */
public final class ToastEvent {
    /**
     * Stored as given; the constructor does not reject null.
     */
    private final String msg;

    public ToastEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
