/*
 * Binds wallpaper entities to full-screen detail rows held by ContainerHolder. On each bind it
 * sets a click listener on the container that reports the holder's current adapter position to the
 * caller's OnModelClickListener, then loads either the entity's URL or its cover URL, sized to the
 * screen, depending on the entity's type.
 */
package com.mc.cpyr.lib_camera.ads;

import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;

public final class ModelAdapter extends ItemViewBinder<WallpaperParamEntity, ContainerHolder> {
  /**
   * Callback that receives the clicked view and the position read at click time.
   */
  public interface OnModelClickListener {
    void onItemClick(View view, int pos);
  }

  private final OnModelClickListener listener;

  public ModelAdapter(OnModelClickListener listener) {
    super();
    Intrinsics.checkNotNullParameter(listener,"listener");
    this.listener = listener;
  }

  public final OnModelClickListener getListener() {
    return this.listener;
  }

  @Override
  public void onBindViewHolder(ContainerHolder holder, WallpaperParamEntity item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    holder.getContainer().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        com.mc.cpyr.lib_camera.image.CameraLogger.logger.d("正在点击");
        // The position is read when the click happens rather than captured at bind, so inserts or
        // removals above this row do not leave the reported index stale.
        int position = ModelAdapter.this.getPosition(holder);
        ModelAdapter modelAdapter = ModelAdapter.this;
        modelAdapter.getListener().onItemClick(it, position);
      }
    });
    // Type "1" loads url and type "2" loads coverUrl; any other type starts no load and leaves the
    // image view as it was.
    if (Intrinsics.areEqual(item.getType(),"1")) {
      // override decodes the image to the screen's width and height instead of the view's measured
      // size.
      Glide.with(holder.getDetailImage())
              .load(item.getUrl())
              .override(ScreenDimens.Instance.getScreenWidth(), ScreenDimens.Instance.getScreenHeight())
              .into(holder.getDetailImage());
    }else if (Intrinsics.areEqual(item.getType(),"2")){
      Glide.with(holder.getDetailImage())
              .load(item.getCoverUrl())
              .override(ScreenDimens.Instance.getScreenWidth(), ScreenDimens.Instance.getScreenHeight())
              .into(holder.getDetailImage());
    }

  }

  @Override
  public ContainerHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");

    View view = inflater.inflate(LayoutRes.item_wallpaper_detail, parent, false);
    return new ContainerHolder(view);
  }
}
