/*
 * Holds one selectable result tile: a bitmap, a title, a long parameter, mutable checked and saved
 * flags, and an optional ResultBean pairing a success flag with a result bitmap. The data source
 * creates these with a null result on the preset tiles and a ResultBean on the avatar tile;
 * setCheck, setSave and setResult change state later. Because equals and hashCode read the mutable
 * fields, an entity's identity in hash-based collections changes whenever those setters are
 * called.
 */
package com.mc.cpyr.module_magic_camera.entity;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultEntity {
    private final Bitmap img;
    private final String title;
    private final long parameter;
    private boolean check;
    private boolean save;
    private ResultEntity.ResultBean result;

    public ResultEntity(Bitmap img, String title, long parameter, boolean check, boolean save, ResultEntity.ResultBean result) {
        // img and title are required; parameter, the flags and result may take any value, and
        // result may be null.
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(title, "title");

        this.img = img;
        this.title = title;
        this.parameter = parameter;
        this.check = check;
        this.save = save;
        this.result = result;
    }

    // Uses the defaults for check, save and result when their bits are set in mask.
    public ResultEntity(Bitmap img, String title, long parameter, boolean check, boolean save, ResultEntity.ResultBean result, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16 and 32 stand for the fourth, fifth and sixth arguments. For example, mask 40
        // (8 + 32) resets check to false and result to null but keeps the save value passed in.
        this(img, title, parameter,
                (mask & 8) != 0 ? false : check,
                (mask & 16) != 0 ? false : save,
                (mask & 32) != 0 ? null : result);
    }

    public final Bitmap getImg() {
        return this.img;
    }

    public final long getParameter() {
        return this.parameter;
    }

    public final ResultEntity.ResultBean getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isCheck() {
        return this.check;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setResult(ResultEntity.ResultBean result) {
        this.result = result;
    }

    public final void setSave(boolean save) {
        this.save = save;
    }

    public final boolean isSave() {
        return this.save;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ResultEntity) {
                ResultEntity it = (ResultEntity) other;
                // Compares every field, the mutable check, save and result among them, so toggling
                // check on one of two equal entities makes them unequal.
                if (Intrinsics.areEqual(this.img, it.img) && Intrinsics.areEqual(this.title, it.title) && this.parameter == it.parameter && this.check == it.check && this.save == it.save && Intrinsics.areEqual(this.result, it.result)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int fieldHash = this.img != null ? this.img.hashCode() : 0;
        int hash = fieldHash * 31;
        fieldHash = this.title != null ? this.title.hashCode() : 0;
        // The parameter is hashed with Long.hashCode, which folds the high and low 32 bits, so
        // values beyond the int range still spread across hashes.
        hash = ((hash + fieldHash) * 31 + Long.hashCode(this.parameter)) * 31;
        boolean value = this.check;
        boolean flag = value;
        if (value) {
            flag = true;
        }

        hash = (hash + (flag ? 1 : 0)) * 31;
        value = this.save;
        flag = value;
        if (value) {
            flag = true;
        }

        hash = (hash + (flag ? 1 : 0)) * 31;
        ResultBean bean = this.result;
        // A null result adds 0, so an entity with no ResultBean hashes the same as one whose
        // ResultBean hash is 0.
        hash += bean != null ? bean.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "MagicCameraResultEntity(img=" + this.img + ", title=" + this.title + ", parameter=" + this.parameter + ", isCheck=" + this.check + ", isSave=" + this.save + ", result=" + this.result + ")";
    }

    /**
     * Immutable pair of a success flag and the bitmap that goes with it; resultImg may be null.
     */
    public static final class ResultBean {
        private final boolean result;
        private final Bitmap resultImg;

        public ResultBean(boolean result, Bitmap resultImg) {
            this.result = result;
            this.resultImg = resultImg;
        }

        public final Bitmap getResultImg() {
            return this.resultImg;
        }

        public final boolean isResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof ResultBean) {
                    ResultBean it = (ResultBean) other;
                    if (this.result == it.result && Intrinsics.areEqual(this.resultImg, it.resultImg)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            boolean value = this.result;
            boolean flag = value;
            if (value) {
                flag = true;
            }

            // A true flag contributes 31 and a false one 0, and the image hash is added on top;
            // for example, a false flag with a null image hashes to 0.
            int hash = (flag ? 1 : 0) * 31;
            Bitmap image = this.resultImg;
            hash += image != null ? image.hashCode() : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "ResultBean(isResult=" + this.result + ", resultImg=" + this.resultImg + ")";
        }
    }
}
