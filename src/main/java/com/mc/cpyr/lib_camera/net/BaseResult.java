/*
 * Models the JSON envelope that Gson fills from the keys code, message and data, with data typed
 * by the caller, for example ImageArrResult or WallpaperArrResult in NetApiService; only data has
 * a getter, so code and message are visible only through equals, hashCode and toString.
 */
package com.mc.cpyr.lib_camera.net;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResult<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }

    /**
     * Equal when code, message and data all match; Intrinsics.areEqual compares values that may be null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaseResult) {
                BaseResult<T> baseResult = (BaseResult) obj;
                if (!(this.code == baseResult.code) || !Intrinsics.areEqual(this.message, baseResult.message) || !Intrinsics.areEqual(this.data, baseResult.data)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (code*31 + hash(message))*31 + hash(data), counting null as 0; e.g. code 1 with
     * null message and data gives (31 + 0)*31 + 0 = 961.
     */
    public int hashCode() {
        int i2 = this.code * 31;
        String str = this.message;
        int i3 = 0;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        T t = this.data;
        if (t != null) {
            i3 = t.hashCode();
        }
        return hashCode + i3;
    }

    public String toString() {
        return "BaseResult(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
