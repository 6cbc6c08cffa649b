package com.mc.cpyr.lib_common.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 监听返回按键
 */

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    BackKeyListener() {
        super();
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is the back key, which is consumed. Every other key passes through.
        if (keyCode == 4) {
            return true;
        }
        return false;
    }
}
