package com.tz.dln.h5play;

/**
 * View ids of the H5 play screen.
 */
public final class ViewIds {
    /**
     * Mirrors R.id.button so callers can name the view without the R class.
     */
    public static final int button = R.id.button;

    private ViewIds() {
    }
}
