package com.dn.vi.app.base;

import com.dn.vi.app.base.R;

/**
 * Dimension resources of the base library.
 */
public final class Dimens {
    /**
     * This is a resource id, not pixels; resolve it through Resources before use.
     */
    public static final int toolbarHeight = R.dimen.toolbar_height;

    private Dimens() {
    }
}
