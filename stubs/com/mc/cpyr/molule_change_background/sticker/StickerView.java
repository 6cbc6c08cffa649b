// Stand-in for the sticker view library (com.xiaopo.flying:sticker, not served): a frame whose
// children (the background) are drawn under its stickers. A new sticker is centred at half the
// view's size; unless locked, a finger drags the sticker it lands on (kept inside the view when
// constrained); createBitmap draws the whole view into a picture.
package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> unplaced = new ArrayList<>();
    private boolean locked;
    private boolean constrained;
    private Sticker dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public StickerView addSticker(Sticker sticker) {
        stickers.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            unplaced.add(sticker);
        }
        invalidate();
        return this;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    private void place(Sticker sticker) {
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : unplaced) {
            place(sticker);
        }
        unplaced.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(event.getX(), event.getY()) != null;
    }

    /**
     * Only a one-finger drag moves a sticker in this stub; the library's StickerView also scales
     * and rotates the selected sticker with two fingers, draws a border and action icons around
     * it, and reports clicks, drags and zooms to its listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = findSticker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    move(dragged, event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            default:
                dragged = null;
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void move(Sticker sticker, float dx, float dy) {
        if (constrained) {
            RectF bounds = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
            sticker.getMatrix().mapRect(bounds);
            dx = Math.max(-bounds.centerX(), Math.min(dx, getWidth() - bounds.centerX()));
            dy = Math.max(-bounds.centerY(), Math.min(dy, getHeight() - bounds.centerY()));
        }
        sticker.getMatrix().postTranslate(dx, dy);
    }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
