package com.mc.cpyr.lib_common.widgets.header;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Puts a game header into a page's header container and keeps it for the page's later updates.
 */
public final class HeaderController {
    private GameHeader gameHeader;

    public final void attach(Context context, ViewGroup container) {
        GameHeaderView view = new GameHeaderView(context);
        // Any earlier header in the container is removed, and the kept reference moves to the new
        // header.
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gameHeader = view;
    }

    /** The attached header, or null before attach. */
    public final GameHeader getGameHeader() {
        return gameHeader;
    }
}
