package com.mc.cpyr.lib_camera;

/**
 * View ids of this module as its holders read them; each value is the aapt id R.id.x.
 */
public final class IdRes {
    /**
     * Each must name an id in this module's layouts; renaming a view there breaks the build here
     * until this is renamed too.
     */
    public static final int item_card_view = R.id.item_card_view;
    public static final int item_image = R.id.item_image;
    public static final int item_model = R.id.item_model;
    public static final int item_tv_image_text = R.id.item_tv_image_text;
    public static final int item_tv_user_count = R.id.item_tv_user_count;
    public static final int item_tv_zan = R.id.item_tv_zan;
    public static final int item_tv_loading = R.id.item_tv_loading;
    public static final int item_image_big = R.id.item_image_big;
    public static final int item_image_model = R.id.item_image_model;
    public static final int rl_container = R.id.rl_container;
    public static final int wallpaper_item_detail_img = R.id.wallpaper_item_detail_img;

    private IdRes() {
    }
}
