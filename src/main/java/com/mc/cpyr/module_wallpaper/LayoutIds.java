package com.mc.cpyr.module_wallpaper;

/** Layout ids of this module as its bindings read them; each value is the aapt id R.layout.x. */
public final class LayoutIds {
    /**
     * Each value is assigned when resources are compiled and can differ between builds, so compare
     * it only with R.layout values at runtime and never store it.
     */
    public static final int wallpaper_fragment = R.layout.wallpaper_fragment;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;
    public static final int wallpaper_list = R.layout.wallpaper_list;

    /**
     * This class only holds constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
