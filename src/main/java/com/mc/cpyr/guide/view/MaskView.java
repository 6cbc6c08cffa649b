/*
 * Draws a full-size dimmed layer over everything and, unless covering is asked for, erases a
 * rectangle, rounded rectangle or circle around the target to leave it visible. setTargetRect
 * computes the hole from the target and the current paddings, then asks for layout and drawing.
 * onLayout stacks the child views downward from the hole's bottom edge, and onDraw cuts the hole.
 * Paddings must be set before setTargetRect, since the hole is computed only there. hitTarget
 * tests points against that same padded hole.
 */
package com.mc.cpyr.guide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The guide's mask: a dimmed layer over the whole screen with a clear hole over the target, and
 * the guide's components laid out below the target.
 */
public class MaskView extends ViewGroup {
    /** Graph styles of the hole. */
    public static final int STYLE_RECTANGLE = 0;
    public static final int STYLE_CIRCLE = 1;

    /**
     * Opaque black by default; setFullingAlpha and setFullingColor change it.
     */
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR turns the pixels it covers transparent in the layer that onDraw saves.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only used to tell whether a target was set: while it is empty, no hole is drawn.
     */
    private final Rect targetRect = new Rect();
    private final RectF holeRect = new RectF();
    /**
     * Corner radius in pixels, used for both x and y, and only by the rectangle style.
     */
    private int corner;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int graphStyle = STYLE_RECTANGLE;
    private boolean overlayTarget;

    public MaskView(Context context) {
        super(context);
        // ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullingPaint.setColor(Color.BLACK);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setFullingColor(int color) {
        // setColor also replaces the alpha with the color's own, so the alpha set earlier is saved
        // and put back: with alpha 128 set, setFullingColor(0xFF336699) still draws at 128.
        int alpha = fullingPaint.getAlpha();
        fullingPaint.setColor(color);
        fullingPaint.setAlpha(alpha);
    }

    public void setFullingAlpha(int alpha) {
        fullingPaint.setAlpha(alpha);
    }

    public void setHighTargetCorner(int corner) {
        this.corner = corner;
    }

    /** The same margin around the hole on every side. */
    public void setPadding(int padding) {
        paddingLeft = padding;
        paddingTop = padding;
        paddingRight = padding;
        paddingBottom = padding;
    }

    public void setPaddingLeft(int padding) {
        paddingLeft = padding;
    }

    public void setPaddingTop(int padding) {
        paddingTop = padding;
    }

    public void setPaddingRight(int padding) {
        paddingRight = padding;
    }

    public void setPaddingBottom(int padding) {
        paddingBottom = padding;
    }

    public void setHighTargetGraphStyle(int style) {
        graphStyle = style;
    }

    /** Whether the target is covered too: then no hole is cut. */
    public void setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
    }

    public void setTargetRect(Rect rect) {
        targetRect.set(rect);
        // The hole grows by each padding: target (100, 200, 300, 260) with padding 10 gives (90,
        // 190, 310, 270).
        holeRect.set(rect.left - paddingLeft, rect.top - paddingTop, rect.right + paddingRight, rect.bottom + paddingBottom);
        // Children are placed below the hole, so a new hole needs a new layout as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /** Whether a point of this view falls inside the highlighted target. */
    public boolean hitTarget(float x, float y) {
        // Coordinates are in this view's space; the right and bottom edges are excluded, and an
        // empty hole contains no point.
        return holeRect.contains(x, y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, and lets each child use up to the full size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Before any target is set the hole is all zero, so children start at the top-left.
        int top = (int) holeRect.bottom;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Keeps the child's left edge at the hole's left but inside the view: with width 1080,
            // hole left 900 and a 400-wide child, min(900, 680) gives 680; a child wider than the
            // view gets 0.
            int left = Math.max(0, Math.min((int) holeRect.left, getWidth() - child.getMeasuredWidth()));
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Each next child goes directly under the one before.
            top += child.getMeasuredHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into an offscreen layer keeps CLEAR from erasing the pixels beneath this view;
        // restoreToCount then composites the layer back.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fullingPaint);
        if (!overlayTarget && !targetRect.isEmpty()) {
            // Any style value other than STYLE_CIRCLE falls to the rectangle branch.
            if (graphStyle == STYLE_CIRCLE) {
                // The radius is half the longer side of the padded hole: a 200 by 80 hole gives a
                // circle of radius 100 around its centre.
                canvas.drawCircle(holeRect.centerX(), holeRect.centerY(),
                        Math.max(holeRect.width(), holeRect.height()) / 2, clearPaint);
            } else {
                canvas.drawRoundRect(holeRect, corner, corner, clearPaint);
            }
        }
        canvas.restoreToCount(layer);
    }
}
