/*
 * Holds the list Gson reads from the imgArr key of a wallpaper-config response, the same key that
 * ImageArrResult uses; equality and hashCode follow that list, with a null list hashing to 0.
 */
package com.mc.cpyr.lib_camera.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperArrResult {
    @SerializedName("imgArr")
    private List<WallpaperImgArr> imgArr;

    public final List<WallpaperImgArr> getImgArr() {
        return this.imgArr;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WallpaperArrResult) && Intrinsics.areEqual(this.imgArr, ((WallpaperArrResult) obj).imgArr);
        }
        return true;
    }

    public int hashCode() {
        List<WallpaperImgArr> list = this.imgArr;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "WallpaperArrResult(imgArr=" + this.imgArr + ")";
    }
}
