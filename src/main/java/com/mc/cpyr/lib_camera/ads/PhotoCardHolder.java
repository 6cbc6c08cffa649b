/*
 * Holds the views of one photo card. The constructor looks up seven views by id and keeps six of
 * them: the clickable card, the image, and the title, user count, like count and loading texts.
 * Each lookup is null-checked, so a layout missing any of these ids throws when the holder is
 * built rather than at bind time.
 */
package com.mc.cpyr.lib_camera.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCardHolder extends RecyclerView.ViewHolder {
  /**
   * Target of the once-click listener set by PhotoCardAdapter.
   */
  private final CardView cardView;
  /**
   * PhotoCardAdapter rewrites its layout params to the entity's width and height before each load.
   */
  private final ImageView imageView;
  private final TextView titleText;
  private final TextView countText;
  private final TextView likeText;
  /**
   * Made visible on each bind and hidden by PhotoLoadListener once the image is ready.
   */
  private final TextView loadingText;

  public PhotoCardHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "itemView");
    View findViewById = view.findViewById(IdRes.item_card_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_card_view)");
    this.cardView = (CardView) findViewById;
    View findViewById2 = view.findViewById(IdRes.item_image);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.item_image)");
    this.imageView = (ImageView) findViewById2;

    View findViewById3 = view.findViewById(IdRes.item_model);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.item_model)");
    ImageView modelImageView = (ImageView) findViewById3;
    View findViewById4 = view.findViewById(IdRes.item_tv_image_text);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.item_tv_image_text)");
    this.titleText = (TextView) findViewById4;
    View findViewById5 = view.findViewById(IdRes.item_tv_user_count);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.item_tv_user_count)");
    this.countText = (TextView) findViewById5;
    View findViewById6 = view.findViewById(IdRes.item_tv_zan);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.item_tv_zan)");
    this.likeText = (TextView) findViewById6;
    View findViewById7 = view.findViewById(IdRes.item_tv_loading);
    Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.item_tv_loading)");
    this.loadingText = (TextView) findViewById7;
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
