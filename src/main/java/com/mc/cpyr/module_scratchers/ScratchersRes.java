package com.mc.cpyr.module_scratchers;

/**
 * Resource ids the scratch-card pages read by name.
 */
public final class ScratchersRes {
    /**
     * A color resource id, not the color value; resolve it through a Context.
     */
    public static final int statusBar = R.color.scratch_status_bar;

    private ScratchersRes() {
    }
}
