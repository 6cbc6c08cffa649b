/*
 * Gathers four integer resource identifiers as named constants for use elsewhere in this module.
 */
package com.mc.cpyr.module_photo;

public final class PhotoResIds {

    public static final int RES_ID_1 = 2131886115;

    public static final int RES_ID_2 = 2131886199;

    public static final int RES_ID_3 = 2131886218;

    public static final int RES_ID_4 = 2131886295;
}
