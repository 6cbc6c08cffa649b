package com.mc.cpyr.module_photo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the back key so the dialog can't be closed with it
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    BackKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }
}
