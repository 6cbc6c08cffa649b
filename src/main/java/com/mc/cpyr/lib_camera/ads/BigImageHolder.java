/*
 * Holds the two image views of a big-image row, looked up once by id when the holder is built, so
 * each bind reuses them without searching the view tree again.
 */
package com.mc.cpyr.lib_camera.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class BigImageHolder extends RecyclerView.ViewHolder {
  private final ImageView bigImageView;
  private final ImageView modelImageView;

  public BigImageHolder(View view) {
    super(view);
    // Each lookup is null-checked, so a layout lacking either id throws at construction rather
    // than on a later bind.
    Intrinsics.checkNotNullParameter(view, "itemView");
    View view2 = view.findViewById(IdRes.item_image_big);
    Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.item_image_big)");
    this.bigImageView = (ImageView) view2;
    View view3 = view.findViewById(IdRes.item_image_model);
    Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.item_image_model)");
    this.modelImageView = (ImageView) view3;
  }

  public final ImageView getBigImageView() {
    return this.bigImageView;
  }

  public final ImageView getModelImageView() {
    return this.modelImageView;
  }
}
