/*
 * Describes one element of a wallpaper-config imgArr list as Gson parses it, every value kept as a
 * String, counts and sort keys included, so callers parse numbers themselves. It carries the
 * fields of ImgArr except modelUrl, plus preUrl and fileType. A field stays null when its key is
 * missing from the JSON, and each getter returns the field as read. equals, hashCode and toString
 * cover the same nine fields in one fixed order, so a field added later must go into all three.
 */
package com.mc.cpyr.lib_camera.net;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperImgArr {
    @SerializedName("fileType")
    private String fileType;
    @SerializedName("imgLikeCount")
    private String imgLikeCount;
    @SerializedName("imgSort")
    private String imgSort;
    @SerializedName("imgUseCount")
    private String imgUseCount;
    @SerializedName("name")
    private String name;
    @SerializedName("preUrl")
    private String preUrl;
    @SerializedName("type")
    private String type;
    @SerializedName("typeSort")
    private String typeSort;
    @SerializedName("url")
    private String url;

    public final String getFileType() {
        return this.fileType;
    }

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

    /**
     * Equal only when all nine strings match pairwise, null matching only null; any single
     * difference, preUrl or fileType included, makes two entries unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperImgArr) {
                WallpaperImgArr wallpaperImgArr = (WallpaperImgArr) obj;
                if (!Intrinsics.areEqual(this.imgSort, wallpaperImgArr.imgSort) || !Intrinsics.areEqual(this.typeSort, wallpaperImgArr.typeSort) || !Intrinsics.areEqual(this.name, wallpaperImgArr.name) || !Intrinsics.areEqual(this.type, wallpaperImgArr.type) || !Intrinsics.areEqual(this.url, wallpaperImgArr.url) || !Intrinsics.areEqual(this.preUrl, wallpaperImgArr.preUrl) || !Intrinsics.areEqual(this.fileType, wallpaperImgArr.fileType) || !Intrinsics.areEqual(this.imgUseCount, wallpaperImgArr.imgUseCount) || !Intrinsics.areEqual(this.imgLikeCount, wallpaperImgArr.imgLikeCount)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getPreUrl() {
        return this.preUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeSort() {
        return this.typeSort;
    }

    /**
     * Folds imgSort, typeSort, name, type, url, preUrl, fileType, imgUseCount and imgLikeCount as
     * h = h*31 + hash(field), with null as 0 and int overflow wrapping; e.g. only fileType "a"
     * gives (0 + 97)*31 = 3007, then 3007*31 + 0 = 93217.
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
        String str6 = this.preUrl;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.fileType;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.imgUseCount;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.imgLikeCount;
        if (str9 != null) {
            i2 = str9.hashCode();
        }
        return hashCode8 + i2;
    }

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        // Prints fields in the order equals and hashCode use, which differs from the order the
        // getters appear in.
        return "WallpaperImgArr(imgSort=" + this.imgSort + ", typeSort=" + this.typeSort + ", name=" + this.name + ", type=" + this.type + ", url=" + this.url + ", preUrl=" + this.preUrl + ", fileType=" + this.fileType + ", imgUseCount=" + this.imgUseCount + ", imgLikeCount=" + this.imgLikeCount + ")";
    }
}
