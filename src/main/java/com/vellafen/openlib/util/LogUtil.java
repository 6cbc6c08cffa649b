/*
 * Writes debug-level lines to Logcat: the static d and the instance methods log and debug all call
 * Log.d, and INSTANCE and instance are the same object.
 */
package com.vellafen.openlib.util;

import android.util.Log;

/**
 * Debug log of the open library.
 */
public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();
    public static final LogUtil instance = INSTANCE;

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
