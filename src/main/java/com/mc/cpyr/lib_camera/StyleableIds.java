/*
 * Two attribute ids bundled as an array, with the index of each entry.
 */
package com.mc.cpyr.lib_camera;

public final class StyleableIds {

    public static final int[] styleableAttrs = new int[] {
            2130969382,
            2130969383
    };

    public static final int startIndex = 0;

    public static final int endIndex = 1;

}
