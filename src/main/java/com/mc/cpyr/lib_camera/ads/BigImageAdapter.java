/*
 * Binds an image entity to a big-image row: onCreateViewHolder inflates the row layout and wraps
 * it in a BigImageHolder, and onBindViewHolder loads the entity's image URL into the large image
 * with corners rounded by 12 dp, then loads one of two badge resources into the small image
 * according to the entity's type.
 */
package com.mc.cpyr.lib_camera.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.ViewIds;
import com.mc.cpyr.lib_camera.model.ImageParamEntity;
import com.mc.cpyr.lib_common.util.DpUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BigImageAdapter extends ItemViewBinder<ImageParamEntity, BigImageHolder> {
  @Override
  public void onBindViewHolder(BigImageHolder holder, ImageParamEntity item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    // Each bind starts a new Glide request on the same target, so a recycled holder's earlier load
    // is replaced by this item's image.
    Glide.with(holder.getBigImageView())
            .load(item.getImageUrl())
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(DpUtil.dp2px(12f))))
            .into(holder.getBigImageView());
    // type "6" gets the first model badge, every other type the second
    if (Intrinsics.areEqual(item.getType(),"6")){
      Glide.with(holder.getModelImageView())
              .load(ViewIds.hotBadge).into(holder.getModelImageView());
    }else {
      Glide.with(holder.getModelImageView())
              .load(ViewIds.newBadge).into(holder.getModelImageView());
    }
  }

  @Override
  public BigImageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false so the recycler, not the inflater, attaches the row to the parent.
    View view = inflater.inflate(LayoutRes.item_big_image, parent, false);
    return new BigImageHolder(view);
  }
}
