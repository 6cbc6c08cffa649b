package com.dn.vi.app.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class VUtil {
    private VUtil() {
    }

    /**
     * Detaches the view from its parent, if it has one.
     */
    public static void removeFromSuperView(View view) {
        ViewParent parent = view.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
