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
        // The back key is consumed. Every other key passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
