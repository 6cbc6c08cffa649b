/*
 * Swallows the back key for a dialog. Both the press and release events return true, so back
 * cannot dismiss it; every other key passes on to default handling.
 */
package com.mc.cpyr.module_wallpaper.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    BackKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
