/*
 * Four camera effects, each carrying a fixed Chinese display label that getLabel returns.
 */
package com.mc.cpyr.lib_camera;

public enum CameraEffect {
    AGE_CHANGE("变老魔法"),
    BACK_CHILDHOOD("回到童年"),
    CARTOON("漫画脸"),
    SWAP_GENDER("性别转换");

    private final String label;

    private CameraEffect(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
