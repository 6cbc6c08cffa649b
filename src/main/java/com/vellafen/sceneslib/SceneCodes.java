package com.vellafen.sceneslib;

/** Keys of the scenes that callers run by name (a scene's key is its info id). */
public final class SceneCodes {
    /**
     * Each value must equal the id of that scene's CleanItemInfo.
     */
    public static final int QQ_CLEAN = 11;
    public static final int FILE_MANAGER = 21;
    public static final int RED_ENVELOPE = 29;

    private SceneCodes() {
    }
}
