/*
 * Builds the list of selectable result entries that the magic camera screen shows for a capture
 * request. getItemsFor reads the request's effect and hands its bitmap to one of four private
 * builders. Each builder follows the same pattern: the captured bitmap, or a default avatar when
 * it is missing, becomes the first entry and already carries a ResultBean; after it come preset
 * sample images decoded from DrawableIds, each paired with a long parameter. The singleton holds
 * no state, so every call decodes new bitmaps and returns a new mutable list.
 */
package com.mc.cpyr.module_magic_camera.data;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dn.vi.app.base.app.AppHolder;
import com.mc.cpyr.lib_camera.CameraEffect;
import com.mc.cpyr.lib_camera.model.CameraResult;
import com.mc.cpyr.module_magic_camera.DrawableIds;
import com.mc.cpyr.module_magic_camera.entity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MagicCameraDataSource {
    /**
     * Created eagerly and has no fields, so calls from different callers never affect each other's
     * results.
     */
    public static final MagicCameraDataSource instance = new MagicCameraDataSource();

    private MagicCameraDataSource() {

    }

    /**
     * Never returns null: a null request and any effect other than the four handled ones both
     * produce a new empty list. A non-null request always gives at least two entries, because each
     * builder adds the avatar plus one or more presets.
     */
    public final List<ResultEntity> getItemsFor(CameraResult request) {
        if (request != null) {
            List<ResultEntity> result;
            result = null;
            CameraEffect type = request.getCameraType();
            // A null effect from request.getCameraType() makes the switch throw a NullPointerException.
            switch (type) {
                case AGE_CHANGE:
                    result = this.buildAgeItems(request.getBitmap());
                    break;
                case CARTOON:
                    result = this.buildCartoonItems(request.getBitmap());
                    break;
                case SWAP_GENDER:
                    result = this.buildGenderItems(request.getBitmap());
                    break;
                case BACK_CHILDHOOD:
                    result = this.buildChildhoodItems(request.getBitmap());
                    break;
                // Any other CameraEffect value leaves result null, and the return below turns that
                // into an empty list.
                default:
                    break;
            }

            return result != null ? result : new ArrayList<>();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Entry order is avatar (parameter -1), male preset (1), female preset (0). Only the male
     * preset starts checked, and only the avatar entry starts with a ResultBean; the presets have
     * a null result.
     */
    private List<ResultEntity> buildGenderItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        // A null capture falls back to the bundled default avatar, so the first entry always has
        // an image to show.
        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        // The ResultBean has already been built with avatar, but if the default avatar fails to
        // decode, this check throws before the list is returned.
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        temp.add(new ResultEntity(avatar, "原图", -1L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.genderMan);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…der_man\n                )");
        temp.add(new ResultEntity(image, "变男性", 1L, true, false, null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.genderWoman);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…r_woman\n                )");
        temp.add(new ResultEntity(image, "变女性", 0L, false, false, null));
        return temp;
    }

    /**
     * Two entries: the avatar with parameter 0 and the cartoon preset with parameter 50, which is
     * the one that starts checked.
     */
    private List<ResultEntity> buildCartoonItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        temp.add(new ResultEntity(avatar, "原图", 0L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.cartoon);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…cartoon\n                )");
        temp.add(new ResultEntity(image, "漫画的我", 50L, true, false, null));
        return temp;
    }

    /**
     * The avatar entry uses parameter 10, the same value as the 10 preset that starts checked; the
     * presets after it step up to 20 and 30.
     */
    private List<ResultEntity> buildChildhoodItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        temp.add(new ResultEntity(avatar, "原图", 10L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.age10);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_10\n                )");
        temp.add(new ResultEntity(image, "10岁的我", 10L, true, false, null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age20);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_20\n                )");
        temp.add(new ResultEntity(image, "20岁的我", 20L, false, false, null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age30);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_30\n                )");
        temp.add(new ResultEntity(image, "30岁的我", 30L, false, false, null));
        return temp;
    }

    /**
     * Presets run in descending order 80, 70, 60, 50 after an avatar entry with parameter 0, and
     * the first preset, 80, is the one that starts checked.
     */
    private List<ResultEntity> buildAgeItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        temp.add(new ResultEntity(avatar, "原图", 0L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.age80);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_80\n                )");
        temp.add(new ResultEntity(image, "80岁的我", 80L, true, false, null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age70);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_70\n                )");
        temp.add(new ResultEntity(image, "70岁的我", 70L, false, false, null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age60);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_60\n                )");
        temp.add(new ResultEntity(image, "60岁的我", 60L, false, false, null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age50);
        Intrinsics.checkNotNullExpressionValue(image, "BitmapFactory.decodeReso…_age_50\n                )");
        temp.add(new ResultEntity(image, "50岁的我", 50L, false, false, null));
        return temp;
    }

    /**
     * Looked up again on every builder call; every bitmap in a list is decoded from the same
     * Resources.
     */
    private Resources getAppResources() {
        return AppHolder.getContext().getResources();
    }
}
