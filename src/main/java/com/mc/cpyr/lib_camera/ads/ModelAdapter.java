package com.mc.cpyr.lib_camera.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.model.CardItem;

/**
 * Binds full-screen cards; item type picks which URL to load.
 */
public final class ModelAdapter extends f.g.a.d_2<CardItem, ContainerHolder> {
  public interface OnModelClickListener {
    void onItemClick(View view, int pos);
  }

  private final OnModelClickListener listener;

  public ModelAdapter(OnModelClickListener listener) {
    super();
    l.c0.d.l_2.f(listener,"listener");
    this.listener = listener;
  }

  public final OnModelClickListener getListener() {
    return this.listener;
  }

  @Override
  public void d(ContainerHolder holder, CardItem item) {
    l.c0.d.l_2.f(holder, "holder");
    l.c0.d.l_2.f(item, "item");
    holder.getContainer().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The position is read at click time and passed even when negative; this adapter does not
        // drop unbound clicks.
        com.mc.cpyr.lib_camera.image.CameraLogger.CameraLogHolder.getInstance().log("正在点击");
        int position = ModelAdapter.this.c(holder);
        ModelAdapter modelAdapter = ModelAdapter.this;
        l.c0.d.l_2.e(it, "it");
        modelAdapter.getListener().onItemClick(it, position);
      }
    });
    // Type "1" loads the image URL, type "2" the cover URL; any other type loads nothing, leaving
    // a recycled view's old image.
    if (l.c0.d.l_2.b(item.getType(),"1")) {
      Glide.with(holder.getDetailImage())
              .load(item.getImageUrl())
              .override(ScreenDimens.Instance.getScreenWidth(), ScreenDimens.Instance.getScreenHeight())
              .into(holder.getDetailImage());
    }else if (l.c0.d.l_2.b(item.getType(),"2")){
      Glide.with(holder.getDetailImage())
              .load(item.getCoverUrl())
              .override(ScreenDimens.Instance.getScreenWidth(), ScreenDimens.Instance.getScreenHeight())
              .into(holder.getDetailImage());
    }

  }

  @Override
  public ContainerHolder l(LayoutInflater inflater, ViewGroup parent) {
    l.c0.d.l_2.f(inflater, "inflater");
    l.c0.d.l_2.f(parent, "parent");

    View view = inflater.inflate(LayoutRes.item_wallpaper_detail, parent, false);
    l.c0.d.l_2.e(view, "inflater.inflate(\n      \u2026          false\n        )");
    return new ContainerHolder(view);
  }
}
