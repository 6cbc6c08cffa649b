package com.mc.cpyr.module_photo;

/**
 * String ids of this module as its pages read them; each value is the aapt id R.string.x.
 */
public final class string {
    public static final int TAB_MY_PHOTO = R.string.photo_tab_my_photo;
    public static final int TAB_MODEL = R.string.photo_tab_model;

    private string() {
    }
}
