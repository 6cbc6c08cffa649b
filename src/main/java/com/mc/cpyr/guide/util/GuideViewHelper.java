package com.mc.cpyr.guide.util;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import com.mc.cpyr.guide.core.GuideStyle;

/**
 * Where a view sits on the mask, and the views of the mask's components.
 */
public final class GuideViewHelper {
    private GuideViewHelper() {
    }

    /**
     * The view's bounds in its window, less the given offset of the mask's container.
     */
    public static Rect getViewRect(View view, int dx, int dy) {
        // Window coordinates. A view at (40, 300), 100 by 50, with dx 0 and dy 80 gives Rect(40,
        // 220, 140, 270).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0] - dx;
        int top = location[1] - dy;
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public static View createComponentView(LayoutInflater inflater, GuideStyle style) {
        return style.createView(inflater);
    }
}
