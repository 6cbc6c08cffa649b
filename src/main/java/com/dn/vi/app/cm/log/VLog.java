/*
 * Writes Android log lines at debug, info and error level, under the shared tag or under a tag
 * chosen per Logger; Logger's debug and error just forward to d and e.
 */
package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * The app's log: plain lines under the "VLog" tag, or scoped loggers with their own tag.
 */
public final class VLog {
    private static final String TAG = "VLog";

    private VLog() {
    }

    public static Logger scoped(String tag) {
        return new Logger(tag);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * The throwable's stack trace is written after the message.
     */
    public static void logError(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void d(String msg) {
            Log.d(tag, msg);
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }

        public void e(String msg) {
            Log.e(tag, msg);
        }

        public void debug(String msg) {
            d(msg);
        }

        public void error(String msg) {
            e(msg);
        }
    }
}
