package com.mc.cpyr.lib_camera.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.IdRes;

/**
 * Holds the clickable container and the image shown in it.
 */
public final class ContainerHolder extends RecyclerView.ViewHolder {
  private final ImageView detailImage;
  private final RelativeLayout container;

  public ContainerHolder(View view) {
    super(view);
    l.c0.d.l_2.f(view, "itemView");
    // Both ids must exist in the inflated layout with these view types, or the casts throw.
    View viewById = view.findViewById(IdRes.rl_container);
    l.c0.d.l_2.e(viewById, "itemView.findViewById(R.id.rl_container)");
    this.container = (RelativeLayout) viewById;
    View findViewById = view.findViewById(IdRes.wallpaper_item_detail_img);
    l.c0.d.l_2.e(findViewById, "itemView.findViewById(R.\u2026allpaper_item_detail_img)");
    this.detailImage = (ImageView) findViewById;
  }

  public final ImageView getDetailImage() {
    return this.detailImage;
  }

  public final RelativeLayout getContainer() {
    return this.container;
  }
}
