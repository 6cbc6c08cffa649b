package com.mc.cpyr.lib_camera;

public final class ViewIds {

    /**
     * The two template badges (drawables). The build numbered them 0x7f0800a2 and 0x7f0800a3;
     * aapt here gives drawables another type id, so those numbers cannot be pinned.
     */
    public static final int hotBadge = R.drawable.change_bg_badge_hot;

    public static final int newBadge = R.drawable.change_bg_badge_new;

}
