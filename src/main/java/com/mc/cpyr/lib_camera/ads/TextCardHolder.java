/*
 * Holds the views of one text card, each found by id once in the constructor: the card that takes
 * the click listener, the image resized per item, and the title, user count, like count and
 * loading texts. Each lookup is null-checked, so a layout missing any of the six ids throws when
 * the holder is created.
 */
package com.mc.cpyr.lib_camera.ads;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.IdRes;

public final class TextCardHolder extends RecyclerView.ViewHolder {
  /**
   * Target of the once-click listener set by TextCardAdapter.
   */
  private final CardView cardView;
  /**
   * TextCardAdapter rewrites its layout params to the entity's width and height before loading
   * into it.
   */
  private final ImageView imageView;
  private final TextView titleText;
  private final TextView countText;
  private final TextView likeText;
  /**
   * Made visible on each bind by TextCardAdapter and hidden by TextLoadListener once the image is
   * ready.
   */
  private final TextView loadingText;

  public TextCardHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "itemView");
    View findViewById = view.findViewById(IdRes.item_card_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_card_view)");
    this.cardView = (CardView) findViewById;
    View findViewById2 = view.findViewById(IdRes.item_image);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.item_image)");
    this.imageView = (ImageView) findViewById2;
    View findViewById3 = view.findViewById(IdRes.item_tv_image_text);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.item_tv_image_text)");
    this.titleText = (TextView) findViewById3;
    View findViewById4 = view.findViewById(IdRes.item_tv_user_count);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.item_tv_user_count)");
    this.countText = (TextView) findViewById4;
    View findViewById5 = view.findViewById(IdRes.item_tv_zan);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.item_tv_zan)");
    this.likeText = (TextView) findViewById5;
    View findViewById6 = view.findViewById(IdRes.item_tv_loading);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.item_tv_loading)");
    this.loadingText = (TextView) findViewById6;
  }

  public final CardView getCardView() {
    return this.cardView;
  }

  public final TextView getTitleText() {
    return this.titleText;
  }

  public final ImageView getImageView() {
    return this.imageView;
  }

  public final TextView getLoadingText() {
    return this.loadingText;
  }

  public final TextView getCountText() {
    return this.countText;
  }

  public final TextView getLikeText() {
    return this.likeText;
  }
}
