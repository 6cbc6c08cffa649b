/*
 * Describes one recommended effect card: the effect, its image, and the unlock button's
 * background, icon, text colour and text, plus an unlock flag. All fields but unlockStatus are
 * final; equals and hashCode include every field, the flag among them.
 */
package com.mc.cpyr.module_magic_camera.entity;

import com.mc.cpyr.lib_camera.CameraEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendEntity {
    private final CameraEffect type;
    private final int imgRes;
    private final int unlockBtnBg;
    private final int unlockBtnDrawableImg;
    private final int btnTextColor;
    private final String btnText;
    private boolean unlockStatus;

    /**
     * Null type or btnText is rejected, so those two fields are never null afterwards.
     */
    public RecommendEntity(CameraEffect type, int imgRes, int unlockBtnBg, int unlockBtnDrawableImg, int btnTextColor, String btnText, boolean unlockStatus) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(btnText, "btnText");
        this.type = type;
        this.imgRes = imgRes;
        this.unlockBtnBg = unlockBtnBg;
        this.unlockBtnDrawableImg = unlockBtnDrawableImg;
        this.btnTextColor = btnTextColor;
        this.btnText = btnText;
        this.unlockStatus = unlockStatus;
    }

    // Uses the default for unlockStatus when its bit is set in mask.
    public RecommendEntity(CameraEffect type, int imgRes, int unlockBtnBg, int unlockBtnDrawableImg, int btnTextColor, String btnText, boolean unlockStatus, int mask, DefaultConstructorMarker marker) {
        // Bit 64 stands for the seventh argument, unlockStatus. For example, mask 64 with
        // unlockStatus true still builds a locked entry, and mask 0 keeps the value passed in.
        this(type, imgRes, unlockBtnBg, unlockBtnDrawableImg, btnTextColor, btnText, (mask & 64) != 0 ? false : unlockStatus);
    }

    public final String getBtnText() {
        return this.btnText;
    }

    public final int getBtnTextColor() {
        return this.btnTextColor;
    }

    public final int getImgRes() {
        return this.imgRes;
    }

    public final CameraEffect getType() {
        return this.type;
    }

    public final int getUnlockBtnBg() {
        return this.unlockBtnBg;
    }

    public final int getUnlockBtnDrawableImg() {
        return this.unlockBtnDrawableImg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RecommendEntity) {
            RecommendEntity that = (RecommendEntity) other;
            if (Intrinsics.areEqual(this.type, that.type)
                    && this.imgRes == that.imgRes
                    && this.unlockBtnBg == that.unlockBtnBg
                    && this.unlockBtnDrawableImg == that.unlockBtnDrawableImg
                    && this.btnTextColor == that.btnTextColor
                    && Intrinsics.areEqual(this.btnText, that.btnText)
                    && this.unlockStatus == that.unlockStatus) return true;
        }
        return false;
    }

    public final boolean isUnlockStatus() {
        return this.unlockStatus;
    }

    @Override
    public int hashCode() {
        int typeHash = this.type != null ? this.type.hashCode() : 0;
        // Folds type, imgRes, unlockBtnBg, unlockBtnDrawableImg, btnTextColor and btnText with
        // multiplier 31, and leaves a final multiply by 31 so the flag can be added as the last
        // term.
        int result = (((((typeHash * 31 + this.imgRes) * 31 + this.unlockBtnBg) * 31 + this.unlockBtnDrawableImg) * 31 + this.btnTextColor) * 31 + (this.btnText != null ? this.btnText.hashCode() : 0)) * 31;
        boolean unlocked = this.unlockStatus;
        boolean flag = unlocked;
        if (unlocked) {
            flag = true;
        }

        // The flag adds 1 when true and 0 when false, so a locked and an unlocked card with
        // otherwise equal fields always differ by exactly 1 in hash.
        return result + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MagicCameraRecommendEntity(type=" + this.type + ", imgRes=" + this.imgRes + ", unlockBtnBg=" + this.unlockBtnBg + ", unlockBtnDrawableImg=" + this.unlockBtnDrawableImg + ", btnTextColor=" + this.btnTextColor + ", btnText=" + this.btnText + ", unlockStatus=" + this.unlockStatus + ")";
    }
}
