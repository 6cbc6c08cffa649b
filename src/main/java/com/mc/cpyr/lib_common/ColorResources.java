package com.mc.cpyr.lib_common;

/**
 * Colour ids this module reads by name; each value is the aapt id R.color.<same name>.
 */
public final class ColorResources {

    public static final int stage_highlight = R.color.stage_highlight;

    /**
     * No instances; only the static id is read.
     */
    private ColorResources() {
    }
}
