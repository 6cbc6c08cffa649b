package com.mc.cpyr.module_magic_camera;

/**
 * Layout ids of this module as its adapters read them; each value is the aapt id R.layout.x.
 */
public final class LayoutIds {
    public static final int itemAnimation = R.layout.magic_item_animation;
    public static final int itemFunctionButton = R.layout.magic_item_function_button;
    public static final int itemTemplateImage = R.layout.magic_item_template_image;

    /**
     * The constructor is private so this class only holds constants.
     */
    private LayoutIds() {
    }
}
