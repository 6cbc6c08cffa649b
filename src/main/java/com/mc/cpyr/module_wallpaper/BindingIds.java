package com.mc.cpyr.module_wallpaper;

/** Binding variable ids of this module (BR): only _all, the id of "every field". */
public final class BindingIds {
    /**
     * Stays 0, the same _all id the other modules use.
     */
    public static final int _all = 0;

    private BindingIds() {
    }
}
