package com.mc.cpyr.module_photo;

/**
 * Drawable ids of this module as its pages read them; each value is the aapt id R.drawable.x.
 */
public final class DrawableRes {
    /**
     * The values are taken from R, so renaming a drawable file breaks the build here.
     */
    public static final int DIVIDER = R.drawable.photo_tab_divider;
    public static final int RES_ID_NAN_1 = R.drawable.photo_sample_nan_1;
    public static final int RES_ID_NV_1 = R.drawable.photo_sample_nv_1;
    public static final int RES_ID_NV_2 = R.drawable.photo_sample_nv_2;
    public static final int RES_ID_NAN_2 = R.drawable.photo_sample_nan_2;

    private DrawableRes() {
    }
}
