package com.mc.cpyr.lib_camera;

public final class ViewIds {

    /**
     * Generated-style resource id constants, kept as literal values.
     */
    public static final int firstViewId = 2131230882;

    public static final int secondViewId = 2131230883;

}
