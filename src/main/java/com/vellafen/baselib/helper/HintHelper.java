package com.vellafen.baselib.helper;

import android.widget.Toast;

import com.dn.vi.app.base.app.AppHolder;

/** Short hints for the user, as toasts. */
public final class HintHelper {
    private HintHelper() {
    }

    public static void show(String msg) {
        // Uses the application context, so the toast does not depend on any one screen.
        Toast.makeText(AppHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
