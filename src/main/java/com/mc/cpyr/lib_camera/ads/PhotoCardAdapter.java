/*
 * Binds image entities to photo cards: a once-click handler on the card, title, user count and
 * like count texts, a loading label, and an image view sized to the entity's width and height. The
 * loading label is shown on every bind and hidden by PhotoLoadListener only when Glide reports the
 * image ready, so it stays up during loading and after a failed load. Clicks reach the caller's
 * OnPhotoClickListener with the position and the image text.
 */
package com.mc.cpyr.lib_camera.ads;

import android.view.LayoutInflater;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drakeet.multitype.ItemViewBinder;
import com.mc.cpyr.lib_camera.LayoutRes;
import com.mc.cpyr.lib_camera.model.ImageParamEntity;
import com.vellafen.openlib.startup.ClickUtilsKt;

public final class PhotoCardAdapter extends ItemViewBinder<ImageParamEntity, PhotoCardHolder> {
  public interface OnPhotoClickListener {
    void onItemClick(View view, int pos, String text);
  }

  private final OnPhotoClickListener listener;

  public PhotoCardAdapter(OnPhotoClickListener listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }

  public final OnPhotoClickListener getListener() {
    return this.listener;
  }

  @Override
  public void onBindViewHolder(PhotoCardHolder holder, ImageParamEntity item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");

    // Function object wrapping the click logic, because the once-click helper takes a Function1
    // from View to Unit; it captures this bind's holder and item, and invoke forwards to onClick
    // and returns Unit.
    final class ClickAction extends Lambda<Unit> implements Function1<View, Unit> {
      ClickAction() {
        super(1);
      }

      public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int position = PhotoCardAdapter.this.getPosition(holder);
        com.mc.cpyr.lib_camera.image.CameraLogger.logger.d("holder position = " + position);
        // getPosition gives a negative value when the holder has no adapter position, so such a
        // click is dropped.
        if (position < 0) {
          return;
        }
        // only items that carry an image are clickable
        if (item.getImageUrl().length() > 0 ) {
          PhotoCardAdapter.this.getListener().onItemClick(it, position, item.getImageText());
        }
      }

      @Override
      public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
      }
    }

    ClickUtilsKt.setOnceClickListener(holder.getCardView(), new ClickAction());
    holder.getTitleText().setText(item.getImageText());
    holder.getCountText().setText(item.getUserCount());
    holder.getLikeText().setText(item.getZanCount());
    holder.getLoadingText().setVisibility(View.VISIBLE);

    // The image view's params are changed in place to the entity's pixel size, then set back so
    // the view requests a new layout.
    ViewGroup.LayoutParams layoutParams = holder.getImageView().getLayoutParams();
    layoutParams.width = item.getImageWidth();
    layoutParams.height = item.getImageHeight();
    holder.getImageView().setLayoutParams(layoutParams);

    String imagePath = item.getImageUrl();
    // override decodes to that same size, and dontAnimate skips the transition so the picture
    // appears without a fade.
    Glide.with(holder.getImageView()).load(imagePath)
            .override(item.getImageWidth(), item.getImageHeight()).dontAnimate()
            .listener(new PhotoLoadListener(holder))
            .into(holder.getImageView());
  }

  @Override
  public PhotoCardHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = inflater.inflate(LayoutRes.item_photo_show_image, parent, false);
    return new PhotoCardHolder(view);
  }
}
