package com.dn.vi.app.base.view.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A solid rectangle of one colour with rounded corners.
 */
public class RoundRectDrawable extends GradientDrawable {

    public RoundRectDrawable(Context context, int color) {
        // RECTANGLE is also GradientDrawable's default shape; the corner radius comes only from
        // setCornerRadius.
        setShape(RECTANGLE);
        setColor(color);
    }
}
