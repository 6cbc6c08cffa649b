package com.mc.cpyr.lib_common.util.view;

import android.graphics.drawable.Drawable;

/**
 * A money view whose background picture can be read, e.g. to fly a copy of it elsewhere.
 */
public interface MoneyViewContract {
    Drawable getDrawable();
}
