/*
 * Receives the touched view and whether the touch fell inside the highlight; returns a boolean.
 */
package com.mc.cpyr.guide.listener;

import android.view.View;

public interface GuideTouchListener {
    boolean onHighlightTouch(View view, boolean inside);
}
