/*
 * Chooses which BaseAnimator subclass AnimatorFactory.createAnimator builds.
 */
package com.mc.cpyr.lib_common.animation;

/**
 *   动画的类型
 */
public enum AnimationType {
    ZOOM,
    ROTATION,
    VALUE,
    TRANSLATE
}
