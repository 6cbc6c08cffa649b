/*
 * Holds the clickable container and the detail image of a wallpaper detail row, both found by id
 * once at construction; the container receives the click listener and the image receives the
 * loaded picture.
 */
package com.mc.cpyr.lib_camera.ads;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.IdRes;

public final class ContainerHolder extends RecyclerView.ViewHolder {
  private final ImageView detailImage;
  private final RelativeLayout container;

  public ContainerHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "itemView");
    // Each lookup is null-checked, so a layout without either id fails when the holder is created.
    View viewById = view.findViewById(IdRes.rl_container);
    Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.rl_container)");
    this.container = (RelativeLayout) viewById;
    View findViewById = view.findViewById(IdRes.wallpaper_item_detail_img);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026allpaper_item_detail_img)");
    this.detailImage = (ImageView) findViewById;
  }

  public final ImageView getDetailImage() {
    return this.detailImage;
  }

  public final RelativeLayout getContainer() {
    return this.container;
  }
}
