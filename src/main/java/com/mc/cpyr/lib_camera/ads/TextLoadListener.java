/*
 * Glide listener for a text card's image request: a ready image hides the holder's loading text,
 * and a failed load leaves the text visible.
 */
package com.mc.cpyr.lib_camera.ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the loading text of a text card once its image is ready.
 */
public final class TextLoadListener implements RequestListener<Drawable> {
  final TextCardHolder holder;

  TextLoadListener(TextCardHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // Returning false in both callbacks keeps Glide's default handling, so the target still
    // receives the drawable or the failure.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    this.holder.getLoadingText().setVisibility(View.GONE);
    return false;
  }
}
