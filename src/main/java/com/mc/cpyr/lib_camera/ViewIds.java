package com.mc.cpyr.lib_camera;

public final class ViewIds {

    /**
     * The two template badges (drawables). The build numbered them 0x7f0800a2 and 0x7f0800a3;
     * aapt here gives drawables another type id, so those numbers cannot be pinned.
     */
    public static final int firstViewId = R.drawable.change_bg_badge_hot;

    public static final int secondViewId = R.drawable.change_bg_badge_new;

}
