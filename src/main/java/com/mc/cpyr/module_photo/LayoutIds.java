package com.mc.cpyr.module_photo;

/**
 * Layout ids of this module as its pages read them; each value is the aapt id R.layout.x.
 */
public final class LayoutIds {
    /**
     * Must follow any rename of the gallery layout file.
     */
    public static final int GALLERY = R.layout.photo_activity_gallery;

    private LayoutIds() {
    }
}
