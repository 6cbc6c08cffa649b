package com.mc.cpyr.lib_camera.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.model.CardItem;
import com.vellafen.openlib.startup.ClickUtilsKt;

/**
 * Same card layout as the photo cards, but every bound card can be clicked and the image prefers
 * the cover.
 */
public final class TextCardAdapter extends f.g.a.d_2<CardItem, TextCardHolder> {
  public interface OnTextClickListener {
    void onItemClick(View view, int pos, String text);
  }

  private final OnTextClickListener listener;

  public TextCardAdapter(OnTextClickListener listener) {
    super();
    l.c0.d.l_2.f(listener, "listener");
    this.listener = listener;
  }

  public final OnTextClickListener getListener() {
    return this.listener;
  }

  @Override
  public void d(TextCardHolder holder, CardItem item) {
    l.c0.d.l_2.f(holder, "holder");
    l.c0.d.l_2.f(item, "item");

    final class ClickAction extends l.c0.d.m_2 implements l.c0.c.l_2 {
      ClickAction() {
        super(1);
      }

      public final void a(View it) {
        l.c0.d.l_2.f(it, "it");
        // A negative position means the holder has been unbound, so the click is ignored.
        int position = TextCardAdapter.this.c(holder);
        if (position < 0) {
          return;
        }
        // Unlike photo cards there is no check for an image; any bound card reports its text.
        TextCardAdapter.this.getListener().onItemClick(it, position, item.getImageText());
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
    // Reset on every bind since a recycled holder may have hidden it after an earlier load.
    holder.getLoadingText().setVisibility(View.VISIBLE);

    ViewGroup.LayoutParams layoutParams = holder.getImageView().getLayoutParams();
    // The item's pixel size fixes the view before the image arrives, keeping rows stable while
    // loading.
    layoutParams.width = item.getImageWidth();
    layoutParams.height = item.getImageHeight();
    holder.getImageView().setLayoutParams(layoutParams);
    // prefer the cover image, fall back to the plain image
    String imagePath = item.getCoverUrl();
    boolean hasCover = true;
    // An empty cover URL means there is no cover; the plain image URL is used instead, even if it
    // is empty too.
    if (imagePath.length() <= 0) {
      hasCover = false;
    }
    if (hasCover) {
      imagePath = item.getCoverUrl();
    } else {
      imagePath = item.getImageUrl();
    }

    ((RequestBuilder)((RequestBuilder) ((RequestBuilder) Glide.with(holder.getImageView()).load(imagePath)
            .override(item.getImageWidth(), item.getImageHeight())).h()))
            .p0(new TextLoadListener(holder))
            .into(holder.getImageView());
  }

  @Override
  public TextCardHolder l(LayoutInflater inflater, ViewGroup parent) {
    l.c0.d.l_2.f(inflater, "inflater");
    l.c0.d.l_2.f(parent, "parent");
    View view = inflater.inflate(LayoutRes.item_text_show_image, parent, false);
    l.c0.d.l_2.e(view, "inflater.inflate(R.layou\u2026how_image, parent, false)");
    return new TextCardHolder(view);
  }
}
