package com.dn.vi.app.base.image;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Transitions of the images the pages load.
 */
public final class ImageTransitions {
    /**
     * Built once and shared by every caller of getCrossFadeFactory.
     */
    private static final DrawableCrossFadeFactory CROSS_FADE =
            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    private ImageTransitions() {
    }

    /** A cross-fade that also fades the placeholder out, so transparent images show cleanly. */
    public static DrawableCrossFadeFactory getCrossFadeFactory() {
        return CROSS_FADE;
    }
}
