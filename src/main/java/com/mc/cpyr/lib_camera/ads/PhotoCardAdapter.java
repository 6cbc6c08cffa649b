package com.mc.cpyr.lib_camera.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.model.ImageParamEntity;
import com.vellafen.openlib.startup.ClickUtilsKt;

/**
 * Binds photo cards whose image size comes from the item; a click reports the card's text only
 * when it has an image.
 */
public final class PhotoCardAdapter extends f.g.a.d_2<ImageParamEntity, PhotoCardHolder> {
  public interface OnPhotoClickListener {
    void onItemClick(View view, int pos, String text);
  }

  private final OnPhotoClickListener listener;

  public PhotoCardAdapter(OnPhotoClickListener listener) {
    super();
    l.c0.d.l_2.f(listener, "listener");
    this.listener = listener;
  }

  public final OnPhotoClickListener getListener() {
    return this.listener;
  }

  @Override
  public void d(PhotoCardHolder holder, ImageParamEntity item) {
    l.c0.d.l_2.f(holder, "holder");
    l.c0.d.l_2.f(item, "item");

    // Built on each bind so the click sees this bind's holder and item; a recycled card never
    // reports an older item.
    final class ClickAction extends l.c0.d.m_2 implements l.c0.c.l_2 {
      ClickAction() {
        super(1);
      }

      public final void a(View it) {
        l.c0.d.l_2.f(it, "it");
        // The position is read at click time, not bind time, because rows may have moved since
        // binding.
        int position = PhotoCardAdapter.this.c(holder);
        com.mc.cpyr.lib_camera.image.CameraLogger.CameraLogHolder.getInstance().log("holder position = " + position);
        // A negative position means the holder is no longer bound to a row, so the click is
        // dropped.
        if (position < 0) {
          return;
        }
        // only items that carry an image are clickable
        if (item.getImageUrl().length() > 0 ) {
          PhotoCardAdapter.this.getListener().onItemClick(it, position, item.getImageText());
        }
      }

      @Override
      public Object c(Object obj) {
        a((View) obj);
        return l.v.a;
      }
    }

    ClickUtilsKt.setClickAction(holder.getCardView(), new ClickAction());
    holder.getTitleText().setText(item.getImageText());
    holder.getCountText().setText(item.getUserCount());
    holder.getLikeText().setText(item.getZanCount());
    // Shown again on every bind because a recycled holder may still have it hidden from its last
    // image.
    holder.getLoadingText().setVisibility(View.VISIBLE);

    ViewGroup.LayoutParams layoutParams = holder.getImageView().getLayoutParams();
    // The view takes the item's pixel size before loading, so the row keeps its height while the
    // image is on its way.
    layoutParams.width = item.getImageWidth();
    layoutParams.height = item.getImageHeight();
    holder.getImageView().setLayoutParams(layoutParams);

    // The load is decoded at the same width and height as the view; the listener hides the loading
    // text when ready.
    String imagePath = item.getImageUrl();
    ((RequestBuilder)((RequestBuilder) ((RequestBuilder) Glide.with(holder.getImageView()).load(imagePath)
            .override(item.getImageWidth(), item.getImageHeight())).h()))
            .p0(new PhotoLoadListener(holder))
            .into(holder.getImageView());
  }

  @Override
  public PhotoCardHolder l(LayoutInflater inflater, ViewGroup parent) {
    l.c0.d.l_2.f(inflater, "inflater");
    l.c0.d.l_2.f(parent, "parent");
    View view = inflater.inflate(LayoutRes.item_photo_show_image, parent, false);
    l.c0.d.l_2.e(view, "inflater.inflate(R.layou\u2026how_image, parent, false)");
    return new PhotoCardHolder(view);
  }
}
