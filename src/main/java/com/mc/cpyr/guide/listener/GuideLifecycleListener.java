/*
 * Two no-argument callbacks, one for a guide appearing and one for it going away.
 */
package com.mc.cpyr.guide.listener;

public interface GuideLifecycleListener {
    void onShow();

    void onDismiss();
}
