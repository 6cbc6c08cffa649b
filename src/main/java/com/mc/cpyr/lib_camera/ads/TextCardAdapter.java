/*
 * Binds wallpaper entities to text cards in the same shape as the photo card binder: a once-click
 * handler, title, user count and like count texts, a loading label shown on each bind, and an
 * image view sized to the entity's width and height. The picture comes from the cover URL when it
 * is non-empty and otherwise from the plain URL, and TextLoadListener hides the loading label once
 * Glide delivers it. Clicks report the position and the entity's title to the OnTextClickListener.
 */
package com.mc.cpyr.lib_camera.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
import com.vellafen.openlib.startup.ClickUtilsKt;

public final class TextCardAdapter extends ItemViewBinder<WallpaperParamEntity, TextCardHolder> {
  public interface OnTextClickListener {
    void onItemClick(View view, int pos, String text);
  }

  private final OnTextClickListener listener;

  public TextCardAdapter(OnTextClickListener listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }

  public final OnTextClickListener getListener() {
    return this.listener;
  }

  @Override
  public void onBindViewHolder(TextCardHolder holder, WallpaperParamEntity item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");

    // Wraps the click logic as a Function1 from View to Unit for the once-click helper; it
    // captures this bind's holder and item.
    final class ClickAction extends Lambda<Unit> implements Function1<View, Unit> {
      ClickAction() {
        super(1);
      }

      public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int position = TextCardAdapter.this.getPosition(holder);
        // A negative position means the holder is not bound to an adapter item, so the click is
        // dropped; no image check follows, so any card with a position reports its title.
        if (position < 0) {
          return;
        }
        TextCardAdapter.this.getListener().onItemClick(it, position, item.getTitle());
      }

      @Override
      public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
      }
    }

    ClickUtilsKt.setOnceClickListener(holder.getCardView(), new ClickAction());
    holder.getTitleText().setText(item.getTitle());
    holder.getCountText().setText(item.getUserCount());
    holder.getLikeText().setText(item.getZanCount());
    holder.getLoadingText().setVisibility(View.VISIBLE);

    ViewGroup.LayoutParams layoutParams = holder.getImageView().getLayoutParams();
    layoutParams.width = item.getImageWidth();
    layoutParams.height = item.getImageHeight();
    holder.getImageView().setLayoutParams(layoutParams);
    // prefer the cover image, fall back to the plain image
    String imagePath = item.getCoverUrl();
    boolean hasCover = true;
    // A cover string of length zero switches the source to getUrl(); any non-empty cover string is
    // used as it is.
    if (imagePath.length() <= 0) {
      hasCover = false;
    }
    if (hasCover) {
      imagePath = item.getCoverUrl();
    } else {
      imagePath = item.getUrl();
    }

    Glide.with(holder.getImageView()).load(imagePath)
            .override(item.getImageWidth(), item.getImageHeight()).dontAnimate()
            .listener(new TextLoadListener(holder))
            .into(holder.getImageView());
  }

  @Override
  public TextCardHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = inflater.inflate(LayoutRes.item_text_show_image, parent, false);
    return new TextCardHolder(view);
  }
}
