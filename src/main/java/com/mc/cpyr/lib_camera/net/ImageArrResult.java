/*
 * Holds the list Gson reads from the imgArr key of an image-config response; equality and hashCode
 * follow that list, so a null list hashes to 0 and equals only another null list.
 */
package com.mc.cpyr.lib_camera.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageArrResult {
    @SerializedName("imgArr")
    private List<ImgArr> imgArr;

    public final List<ImgArr> getImgArr() {
        return this.imgArr;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageArrResult) && Intrinsics.areEqual(this.imgArr, ((ImageArrResult) obj).imgArr);
        }
        return true;
    }

    public int hashCode() {
        List<ImgArr> list = this.imgArr;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "ImageArrResult(imgArr=" + this.imgArr + ")";
    }
}
