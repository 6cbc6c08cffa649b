/*
 * Supplies one CharSequence on request through its single getText method.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview;

public interface MarqueeTextSource {
   CharSequence getText();
}
