package com.mc.cpyr.module_magic_camera.i;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dn.vi.app.base.app.App;
import com.mc.cpyr.lib_camera.CameraEffect;
import com.mc.cpyr.lib_camera.model.CameraRequest;
import com.mc.cpyr.module_magic_camera.DrawableIds;
import com.mc.cpyr.module_magic_camera.h.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the fixed result tiles for each camera effect from bundled drawables.
 */
public final class MagicCameraDataSource {
    public static final MagicCameraDataSource instance = new MagicCameraDataSource();

    private MagicCameraDataSource() {

    }

    /**
     * Never returns null: a null request, or an effect with no case here, yields a fresh empty
     * list.
     */
    public final List<ResultEntity> getItemsFor(CameraRequest request) {
        if (request != null) {
            List<ResultEntity> result;
            result = null;
            CameraEffect type = request.getType();
            // A null effect from request.getType() makes the switch throw a NullPointerException.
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
                default:
                    break;
            }

            return result != null ? result : new ArrayList<>();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The first tile is always the source photo, already marked as a successful result; the others
     * start with no result.
     */
    private List<ResultEntity> buildGenderItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        // Without a captured bitmap the default avatar drawable stands in as the source image.
        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        // Fails fast if the fallback drawable could not be decoded, since ResultEntity rejects a
        // null image.
        Intrinsics.e(avatar, "avatar");
        temp.add(new ResultEntity(avatar, "原图", -1L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.genderMan);
        Intrinsics.e(image, "BitmapFactory.decodeReso…der_man\n                )");
        // Mask 48 defaults save and result, keeping the passed check of true, so this tile starts
        // selected.
        temp.add(new ResultEntity(image, "变男性", 1L, true, false, (ResultEntity.ResultBean) null, 48, (DefaultConstructorMarker) null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.genderWoman);
        Intrinsics.e(image, "BitmapFactory.decodeReso…r_woman\n                )");
        // Mask 56 also defaults check, so only the earlier tile is selected.
        temp.add(new ResultEntity(image, "变女性", 0L, false, false, (ResultEntity.ResultBean) null, 56, (DefaultConstructorMarker) null));
        return temp;
    }

    private List<ResultEntity> buildCartoonItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        Intrinsics.e(avatar, "avatar");
        // The source tile's parameter differs by effect: 0 here, -1 for gender and 10 for
        // childhood.
        temp.add(new ResultEntity(avatar, "原图", 0L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.cartoon);
        Intrinsics.e(image, "BitmapFactory.decodeReso…cartoon\n                )");
        // The parameter 50 is passed through unchanged and read back through getParameter.
        temp.add(new ResultEntity(image, "漫画的我", 50L, true, false, (ResultEntity.ResultBean) null, 48, (DefaultConstructorMarker) null));
        return temp;
    }

    private List<ResultEntity> buildChildhoodItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        Intrinsics.e(avatar, "avatar");
        // The source tile carries 10, the same value as the 10-year tile after it.
        temp.add(new ResultEntity(avatar, "原图", 10L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.age10);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_10\n                )");
        // Each age tile's parameter equals the age in its title, for example 20 for the 20-year
        // tile.
        temp.add(new ResultEntity(image, "10岁的我", 10L, true, false, (ResultEntity.ResultBean) null, 48, (DefaultConstructorMarker) null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age20);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_20\n                )");
        temp.add(new ResultEntity(image, "20岁的我", 20L, false, false, (ResultEntity.ResultBean) null, 56, (DefaultConstructorMarker) null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age30);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_30\n                )");
        temp.add(new ResultEntity(image, "30岁的我", 30L, false, false, (ResultEntity.ResultBean) null, 56, (DefaultConstructorMarker) null));
        return temp;
    }

    private List<ResultEntity> buildAgeItems(Bitmap bitmap) {
        Resources resources = this.getAppResources();

        Bitmap avatar = bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, DrawableIds.defaultAvatar);
        ResultEntity.ResultBean result = new ResultEntity.ResultBean(true, avatar);
        List<ResultEntity> temp = new ArrayList<>();
        Intrinsics.e(avatar, "avatar");
        temp.add(new ResultEntity(avatar, "原图", 0L, false, false, result));
        Bitmap image = BitmapFactory.decodeResource(resources, DrawableIds.age80);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_80\n                )");
        // Age tiles are listed from 80 down to 50, with the first one preselected.
        temp.add(new ResultEntity(image, "80岁的我", 80L, true, false, (ResultEntity.ResultBean) null, 48, (DefaultConstructorMarker) null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age70);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_70\n                )");
        temp.add(new ResultEntity(image, "70岁的我", 70L, false, false, (ResultEntity.ResultBean) null, 56, (DefaultConstructorMarker) null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age60);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_60\n                )");
        temp.add(new ResultEntity(image, "60岁的我", 60L, false, false, (ResultEntity.ResultBean) null, 56, (DefaultConstructorMarker) null));
        image = BitmapFactory.decodeResource(resources, DrawableIds.age50);
        Intrinsics.e(image, "BitmapFactory.decodeReso…_age_50\n                )");
        temp.add(new ResultEntity(image, "50岁的我", 50L, false, false, (ResultEntity.ResultBean) null, 56, (DefaultConstructorMarker) null));
        return temp;
    }

    private Resources getAppResources() {
        // Requires the application context to have been set; every builder decodes drawables
        // through it.
        return App.Companion.getContext().getResources();
    }
}
