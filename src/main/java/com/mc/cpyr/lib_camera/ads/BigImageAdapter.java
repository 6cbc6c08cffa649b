package com.mc.cpyr.lib_camera.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.z_2;
import com.bumptech.glide.request.RequestOptions;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.ViewIds;
import com.mc.cpyr.lib_camera.model.ImageParamEntity;
import com.mc.cpyr.lib_common.util.DpUtil;

public final class BigImageAdapter extends f.g.a.d_2<ImageParamEntity, BigImageHolder> {
  @Override
  public void d(BigImageHolder holder, ImageParamEntity item) {
    l.c0.d.l_2.f(holder, "holder");
    l.c0.d.l_2.f(item, "item");
    // Corners are rounded by a 12 dp radius converted to pixels, so the radius looks the same on
    // every screen density.
    Glide.with(holder.getBigImageView())
            .load(item.getImageUrl())
            .apply(RequestOptions.bitmapTransform(new z_2(DpUtil.dp2px(12f))))
            .into(holder.getBigImageView());
    // type "6" gets the first model badge, every other type the second
    if (l.c0.d.l_2.b(item.getType(),"6")){
      // The badge is the same for every row of a type; only item.getType() picks it, and a null
      // type falls to the second badge.
      Glide.with(holder.getModelImageView())
              .load(ViewIds.firstViewId).into(holder.getModelImageView());
    }else {
      Glide.with(holder.getModelImageView())
              .load(ViewIds.secondViewId).into(holder.getModelImageView());
    }
  }

  @Override
  public BigImageHolder l(LayoutInflater inflater, ViewGroup parent) {
    l.c0.d.l_2.f(inflater, "inflater");
    l.c0.d.l_2.f(parent, "parent");
    View view = inflater.inflate(LayoutRes.item_big_image, parent, false);
    l.c0.d.l_2.e(view, "inflater.inflate(\n      \u2026      false\n            )");
    return new BigImageHolder(view);
  }
}
