package com.mc.cpyr.module_magic_camera;

/**
 * View ids of this module as its adapters read them; each value is the aapt id R.id.x.
 */
public final class IdRes {
    public static final int animationView = R.id.animation_view;
    public static final int imageView = R.id.image_view;
    public static final int actionButton = R.id.action_button;
    public static final int titleText = R.id.title_text;

    /**
     * The constructor is private so this class only holds constants.
     */
    private IdRes() {
    }
}
