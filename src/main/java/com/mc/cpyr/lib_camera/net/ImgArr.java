/*
 * Describes one element of an image-config imgArr list as Gson parses it, keeping every value,
 * counts and sort keys included, as a String, so callers must parse numbers themselves. A field
 * stays null when its key is missing from the JSON, and each getter returns the field as read.
 * equals, hashCode and toString all cover the same eight fields in one fixed order, so a field
 * added later must be added to all three to keep equal entries hashing alike.
 */
package com.mc.cpyr.lib_camera.net;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ImgArr {
    @SerializedName("imgLikeCount")
    private String imgLikeCount;
    @SerializedName("imgSort")
    private String imgSort;
    @SerializedName("imgUseCount")
    private String imgUseCount;
    @SerializedName("modelUrl")
    private String modelUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("typeSort")
    private String typeSort;
    @SerializedName("url")
    private String url;

    public final String getImgLikeCount() {
        return this.imgLikeCount;
    }

    public final String getImgSort() {
        return this.imgSort;
    }

    public final String getImgUseCount() {
        return this.imgUseCount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Equal only when all eight strings match pairwise, with null matching only null; one
     * differing field, even a count, makes two entries unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImgArr) {
                ImgArr imgArr = (ImgArr) obj;
                if (!Intrinsics.areEqual(this.imgSort, imgArr.imgSort) || !Intrinsics.areEqual(this.typeSort, imgArr.typeSort) || !Intrinsics.areEqual(this.name, imgArr.name) || !Intrinsics.areEqual(this.type, imgArr.type) || !Intrinsics.areEqual(this.url, imgArr.url) || !Intrinsics.areEqual(this.modelUrl, imgArr.modelUrl) || !Intrinsics.areEqual(this.imgUseCount, imgArr.imgUseCount) || !Intrinsics.areEqual(this.imgLikeCount, imgArr.imgLikeCount)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getTypeSort() {
        return this.typeSort;
    }

    public final String getModelUrl() {
        return this.modelUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Folds imgSort, typeSort, name, type, url, modelUrl, imgUseCount and imgLikeCount as h = h*31
     * + hash(field), null counting as 0 and int overflow wrapping; e.g. only imgUseCount set to
     * "a" gives (0 + 97)*31 + 0 = 3007.
     */
    public int hashCode() {
        String str = this.imgSort;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.typeSort;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.type;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.url;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.modelUrl;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.imgUseCount;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.imgLikeCount;
        if (str8 != null) {
            i2 = str8.hashCode();
        }
        return hashCode7 + i2;
    }

    public String toString() {
        // Prints fields in the same order that equals and hashCode use, not in declaration order.
        return "ImgArr(imgSort=" + this.imgSort + ", typeSort=" + this.typeSort + ", name=" + this.name + ", type=" + this.type + ", url=" + this.url + ", modelUrl=" + this.modelUrl + ", imgUseCount=" + this.imgUseCount + ", imgLikeCount=" + this.imgLikeCount + ")";
    }
}
