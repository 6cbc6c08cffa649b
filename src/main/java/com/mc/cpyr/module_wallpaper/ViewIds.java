package com.mc.cpyr.module_wallpaper;

/** View ids of this module as its bindings read them; each value is the aapt id R.id.x. */
public final class ViewIds {
    /**
     * Each value is an R.id resource id assigned at build time, so it only means something when
     * compared at runtime with R.id values from the same build.
     */
    public static final int network_error_button = R.id.network_error_button;
    public static final int title_text = R.id.title_text;
    public static final int tab_layout = R.id.tab_layout;
    public static final int view_pager = R.id.view_pager;
    public static final int loading_view = R.id.loading_view;
    public static final int loading_text = R.id.loading_text;
    public static final int recycler_view = R.id.recycler_view;

    /**
     * This class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }
}
