/*
 * Wraps a result as a status code, a message and a payload, with factories for success and
 * failure. Success carries code 0 and the message "success", failure carries code 1 and no
 * payload, and isSuccess only compares the code with 0. The nested Companion holds the factory
 * logic and the static methods forward to it. The mask-taking constructor and fail$default fill in
 * defaults through bit flags.
 */
package com.vellafen.api.function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 统一包装类
 *
 */
public final class LiveDataResponse<T> {

    public static final Companion Companion;

    private final int code;


    private final String msg;

    private final T data;

    /**
     * The static block sets this to 0 and FAILURE_CODE to 1, before Companion is created.
     */
    private static final int SUCCESS_CODE;

    private static final int FAILURE_CODE;

    //构造器
    public LiveDataResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /** The companion's results as statics, the way Kotlin callers reach them. */
    public static <T> LiveDataResponse<T> success(T t) {
        return Companion.success(t);
    }

    public static <T> LiveDataResponse<T> fail(String msg) {
        // Uses code 1 and leaves data null through the mask constructor, while msg passes through
        // as given, null included.
        return Companion.fail(FAILURE_CODE, msg);
    }

    public static final int getSuccessCode() {
        return SUCCESS_CODE;
    }

    public static final int getFailureCode() {
        return FAILURE_CODE;
    }

    //get
    public final String getMsg() {
        return this.msg;
    }

    public final T getData() {
        return this.data;
    }


    public final boolean isSuccess() {
        return code == SUCCESS_CODE;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveDataResponse)) {
            return false;
        } else {
            LiveDataResponse that = (LiveDataResponse) other;
            if (this.code != that.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.msg, that.msg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.code;
        // Folds code, msg and data with multiplier 31, counting a null as 0. For code 1 with msg
        // and data both null: 1*31 = 31, then 31*31 = 961.
        result = result * 31 + (msg != null ? msg.hashCode() : 0);
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "LiveDataResponse(code=" + this.code + ", msg=" + this.msg + ", t=" + this.data + ")";
    }

    /**
     * Bit 2 of mask replaces msg with null and bit 4 replaces data with null. Companion.fail
     * passes mask 4, so (1, "x", anything, 4) gives code 1, msg "x", data null.
     */
    public LiveDataResponse(int code, String msg, Object t, int mask, DefaultConstructorMarker marker) {
        this(code, (mask & 2) != 0 ? null : msg, (T) ((mask & 4) != 0 ? null : t));
    }


    public static final class Companion {
        public final <T> LiveDataResponse<T> success(T t) {
            return new LiveDataResponse<>(this.getSuccessCode(), "success", t);
        }

        public final <T> LiveDataResponse<T> fail(int code, String msg) {
            return new LiveDataResponse<>(code, msg, null, 4, null);
        }

        /**
         * Bit 1 of mask swaps in the failure code 1 and bit 2 swaps in "failed". With mask 3, any
         * code and msg become fail(1, "failed").
         */
        public static LiveDataResponse fail$default(Companion companion, int code, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                code = companion.getFailureCode();
            }

            if ((mask & 2) != 0) {
                msg = "failed";
            }

            return companion.fail(code, msg);
        }

        public final int getSuccessCode() {
            return LiveDataResponse.getSuccessCode();
        }

        public final int getFailureCode() {
            return LiveDataResponse.getFailureCode();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        SUCCESS_CODE = 0;
        FAILURE_CODE = 1;
        Companion = new Companion((DefaultConstructorMarker) null);
    }
}
