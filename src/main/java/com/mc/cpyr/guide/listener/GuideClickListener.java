/*
 * Receives the clicked view and reports a boolean result back to the caller.
 */
package com.mc.cpyr.guide.listener;

import android.view.View;

public interface GuideClickListener {
    boolean onClick(View view);
}
