package com.vellafen.sceneslib.style;

import com.vellafen.sceneslib.R;

/** Look of a scene page's header; the result list follows it too. */
public enum HeaderStyle {
    DEFAULT(R.color.scene_header_default),
    CLEAN(R.color.scene_header_clean);

    /**
     * A color resource id, not a color value; resolve it before drawing.
     */
    private final int color;

    HeaderStyle(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
