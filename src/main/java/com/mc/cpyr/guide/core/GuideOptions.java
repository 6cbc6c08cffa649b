/*
 * Mutable bag of settings for showing a guide over an anchor view: alpha, margins, offsets,
 * highlight size and shape, cancelability and animation ids. Only some fields have setters;
 * targetId, marginTop, both offsets, backgroundColor, highlight size and outsideTouchable keep
 * their initial values, since nothing here assigns them.
 */
package com.mc.cpyr.guide.core;

import android.view.View;

public final class GuideOptions {

    /**
     * Starts at 255, the fully opaque end of the 0–255 alpha range; the setter does not clamp, so
     * out-of-range values pass through unchanged.
     */
    private int alpha = 255;

    public final int getAlpha() {
        return this.alpha;
    }

    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    private View anchorView;

    public final View getAnchorView() {
        return this.anchorView;
    }

    public final void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * Starts at -1 and, lacking a setter, keeps it for every instance.
     */
    private int targetId = -1;

    public final int getTargetId() {
        return this.targetId;
    }

    private int marginLeft;

    public final int getMarginLeft() {
        return this.marginLeft;
    }

    public final void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    private int marginTop;

    public final int getMarginTop() {
        return this.marginTop;
    }

    private int offsetY;

    public final int getOffsetY() {
        return this.offsetY;
    }

    private int offsetX;

    public final int getOffsetX() {
        return this.offsetX;
    }

    /**
     * Holds the resource id android.R.color.black, not a color value; a caller must resolve it
     * through Resources before drawing with it.
     */
    private int backgroundColor = android.R.color.black;

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    private int radius;

    public final int getRadius() {
        return this.radius;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }

    private int highlightHeight;

    public final int getHighlightHeight() {
        return this.highlightHeight;
    }

    private int highlightWidth;

    public final int getHighlightWidth() {
        return this.highlightWidth;
    }

    /**
     * True by default, so a new options object allows cancelling unless setCancelable(false) is
     * called.
     */
    private boolean cancelable = true;

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * -1 marks that no enter animation is set.
     */
    private int enterAnimationId = -1;

    public final int getEnterAnimationId() {
        return this.enterAnimationId;
    }

    public final void setEnterAnimationId(int enterAnimationId) {
        this.enterAnimationId = enterAnimationId;
    }

    private boolean roundHighlight;

    public final boolean isRoundHighlight() {
        return this.roundHighlight;
    }

    public final void setRoundHighlight(boolean roundHighlight) {
        this.roundHighlight = roundHighlight;
    }

    private boolean outsideTouchable;

    public final boolean isOutsideTouchable() {
        return this.outsideTouchable;
    }

    /**
     * Starts at -1, the same value enterAnimationId uses to mark no animation.
     */
    private int animationId = -1;

    public final int getAnimationId() {
        return this.animationId;
    }

    public final void setAnimationId(int animationId) {
        this.animationId = animationId;
    }
}
