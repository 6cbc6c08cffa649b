/*
 * Shows ResultEntity photos, one per row. Each row gets a checked or unchecked background from the
 * entity's check flag, the entity's image loaded through Glide with center-crop and rounded
 * corners, and a title. The image view is registered for child clicks, so taps on it reach the
 * adapter's child-click listener.
 */
package com.mc.cpyr.module_magic_camera.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dn.vi.app.base.app.AppHolder;
import com.mc.cpyr.module_magic_camera.LayoutIds;
import com.mc.cpyr.module_magic_camera.IdRes;
import com.mc.cpyr.module_magic_camera.DrawableIds;
import com.mc.cpyr.module_magic_camera.entity.ResultEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 照片列表
 */
public final class TemplateImageAdapter extends BaseQuickAdapter<ResultEntity, BaseViewHolder> {
   public TemplateImageAdapter (@NotNull List<ResultEntity> data) {
      super(
         LayoutIds.itemTemplateImage,
         data
      );
      this.addChildClickViewIds(IdRes.imageView);
   }

   @Override
   protected void convert(@NotNull BaseViewHolder holder, @NotNull ResultEntity item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      AppCompatImageView imageView = (AppCompatImageView)holder.getView(IdRes.imageView);
      // The background reflects the check flag only at bind time. After isCheck changes, the row
      // must be rebound before its background updates.
      imageView.setBackgroundResource(item.isCheck() ? DrawableIds.checkedBg : DrawableIds.uncheckedBg);
      // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
      // bitmap. The radius is 12 dp converted to pixels with the app context; for example, it is
      // 36 px at density 3.
      Glide.with(imageView).load(item.getImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(org.jetbrains.anko.DimensionsKt.dip(AppHolder.getContext(), 12))))
         .into(imageView);
      holder.setText(IdRes.titleText, item.getTitle());
   }
}
