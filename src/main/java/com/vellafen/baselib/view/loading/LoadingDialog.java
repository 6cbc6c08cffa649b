/*
 * Builds in code a dialog holding a centred spinner above one line of text, which setMessage
 * replaces.
 */
package com.vellafen.baselib.view.loading;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A small dialog with a spinner and a message.
 */
public class LoadingDialog extends AppCompatDialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        // Back presses and outside touches don't close it, so it stays up until dismissed by code.
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp in pixels; at density 2.0 that gives 48 px of padding on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        message = new TextView(context);
        content.addView(message);
        setContentView(content);
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }
}
