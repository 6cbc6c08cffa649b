/*
 * Immutable value describing one home-screen entry: a camera effect, an image resource id, a title
 * and a subtitle. Equality and hashing cover all four fields, so two instances built from the same
 * values are interchangeable as map keys or in list diffing.
 */
package com.mc.cpyr.module_magic_camera.entity;

import com.mc.cpyr.lib_camera.CameraEffect;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEntity{
    private final CameraEffect type;
    private final int imgRes;
    private final String title;
    private final String subTitle;

    public HomeEntity(CameraEffect type, int imgRes, String title, String subTitle) {
        // Null type, title or subTitle is rejected here, so none of the three fields is ever null
        // after construction.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.type = type;
        this.imgRes = imgRes;
        this.title = title;
        this.subTitle = subTitle;
    }

    public final CameraEffect getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof HomeEntity) {
            HomeEntity that = (HomeEntity) other;
            if (Intrinsics.areEqual(this.type, that.type) && this.imgRes == that.imgRes && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subTitle, that.subTitle)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        CameraEffect typeValue = this.type;
        // Standard 31-multiplier fold: type hash, then imgRes, then title, then subTitle, each
        // step multiplying the running value by 31 before adding the next field.
        int result = ((typeValue != null ? typeValue.hashCode() : 0) * 31 + this.imgRes) * 31;
        String text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subTitle;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MagicCameraHomeEntity(type=" + this.type + ", imgRes=" + this.imgRes + ", title=" + this.title + ", subTitle=" + this.subTitle + ")";
    }
}
