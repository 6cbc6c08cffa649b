// Stand-in for the sticker view library (com.xiaopo.flying:sticker, not served): a sticker is a
// picture placed on the sticker view by its matrix.
package com.mc.cpyr.molule_change_background.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Whether the view point (x, y) lies on the sticker. */
    public boolean contains(float x, float y) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        return bounds.contains(x, y);
    }
}
